/*
 * Pairs a Candidate with a weight; both fields are final and fixed at construction.
 */
package graph.layout;

class WeightedRef
{
    public final Candidate ref;
    public final double weight;

        WeightedRef(Candidate ref, double weight)
    {
        this.ref = ref;
        this.weight = weight;
    }
}
