/*
 * Stand-in for the graph library's edge: the one edge class of the whole program, from a source
 * node to a target node.
 */
package graph.base;

public class Edge implements a.graph.Edge, app.base.Edge
{
    private final Node source;
    private final Node target;
    private final int index;

    public Edge(Node source, Node target, int index)
    {
        this.source = source;
        this.target = target;
        this.index = index;
    }

    public Node source()
    {
        return this.source;
    }

    public Node target()
    {
        return this.target;
    }

    public int index()
    {
        return this.index;
    }

    public String toString()
    {
        return "e" + this.index + "(" + this.source + "->" + this.target + ")";
    }
}
