/*
 * Stand-in for the graph library's port constraint: the side (1, 2, 4 or 8) an edge end must
 * leave its node at, and whether the port is fixed; kept per edge end in the LayoutGraph.
 */
package graph.core;

import graph.base.Edge;

public class PortConstraint
{
    private final int side;
    private final boolean fixed;

    public PortConstraint(int side, boolean fixed)
    {
        this.side = side;
        this.fixed = fixed;
    }

    public int getSide()
    {
        return this.side;
    }

    public boolean isFixed()
    {
        return this.fixed;
    }

    public static PortConstraint getSourceConstraint(LayoutGraph graph, Edge edge)
    {
        return (PortConstraint)graph.sourceConstraints.get(edge);
    }

    public static PortConstraint getTargetConstraint(LayoutGraph graph, Edge edge)
    {
        return (PortConstraint)graph.targetConstraints.get(edge);
    }

    public static void setSourceConstraint(LayoutGraph graph, Edge edge, PortConstraint constraint)
    {
        graph.sourceConstraints.put(edge, constraint);
    }

    public static void setTargetConstraint(LayoutGraph graph, Edge edge, PortConstraint constraint)
    {
        graph.targetConstraints.put(edge, constraint);
    }
}
