/*
 * Stand-in for the graph library's node: the one node class of the whole program. It belongs to
 * one LayoutGraph and holds its bounds there.
 */
package graph.base;

import graph.core.LayoutGraph;

public class Node implements a.graph.Node, app.base.Node, app.graph.Node
{
    private final LayoutGraph graph;
    private final int index;
    public double x, y, width, height;

    public Node(LayoutGraph graph, int index)
    {
        this.graph = graph;
        this.index = index;
    }

    public LayoutGraph getGraph()
    {
        return this.graph;
    }

    public int index()
    {
        return this.index;
    }

    public String toString()
    {
        return "n" + this.index;
    }
}
