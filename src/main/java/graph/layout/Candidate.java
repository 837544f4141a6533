/*
 * An edge taking part in routing, known by its index into the routing order arrays.
 */
package graph.layout;

class Candidate
{
    private final int index;

    Candidate(int index)
    {
        this.index = index;
    }

    int getIndex()
    {
        return this.index;
    }
}
