/*
 * Orders the edges at a reference node so that edges with strict port constraints at that node
 * come first. For each edge, compare takes the constraint at the reference's end, either source or
 * target, and scores it. A fixed constraint adds LARGE_PENALTY, and penalty adds SMALL_PENALTY for
 * a one-sided constraint. Lower scores sort first, so a fixed one-sided constraint (-12) precedes
 * an unfixed one-sided one (-4), which precedes an unconstrained edge (0). setReference lets one
 * instance be reused for each node in turn.
 */
package graph.layout;

import graph.base.Edge;
import graph.base.Node;
import graph.core.LayoutGraph;
import graph.core.PortConstraint;

import java.util.Comparator;

class NodeOrderComparator implements Comparator
{
    private LayoutGraph layout;
    private Node reference;
    private static final int NO_PENALTY = 0;
    private static final int SMALL_PENALTY = -4;
    private static final int LARGE_PENALTY = -8;

    public NodeOrderComparator(LayoutGraph layout, Node reference)
    {
        this.layout = layout;
        this.reference = reference;
    }

    /**
     * Both arguments must be Edge instances, or the casts throw ClassCastException.
     */
    public int compare(Object o1, Object o2)
    {
        Edge edge1 = (Edge)o1;
        Edge edge2 = (Edge)o2;
        int mode = LayoutFlags.mode;
        int score1 = 0, score2 = 0;

        PortConstraint constraint1;

        // The constraint is read at whichever end of the edge touches the reference node; a
        // self-loop takes the source branch.
        if (reference == edge1.source())
        {
            constraint1 = PortConstraint.getSourceConstraint(layout, edge1);
            if (mode != 0) constraint1 = PortConstraint.getTargetConstraint(layout, edge1);
        }
        else
        {
            constraint1 = PortConstraint.getTargetConstraint(layout, edge1);
        }

        PortConstraint constraint2;
        if (reference == edge2.source())
        {
            constraint2 = PortConstraint.getSourceConstraint(layout, edge2);
            if (mode != 0) constraint2 = PortConstraint.getTargetConstraint(layout, edge2);
        }
        else
        {
            constraint2 = PortConstraint.getTargetConstraint(layout, edge2);
        }

        if (constraint1 != null && constraint1.isFixed())
        {
            score1 += LARGE_PENALTY;
        }

        score1 += penalty(constraint1);

        if (constraint2 != null && constraint2.isFixed())
        {
            score2 += LARGE_PENALTY;
        }

        score2 += penalty(constraint2);
        if (score1 < score2) return -1;
        if (score1 > score2) return 1;
        return 0;
    }

    /**
     * Returns SMALL_PENALTY only when the side is one of the listed values; a null constraint or
     * any other side scores NO_PENALTY.
     */
    private int penalty(PortConstraint constraint)
    {
        int mode = LayoutFlags.mode;
        if (constraint != null)
        {
            switch (constraint.getSide())
            {
                // single side flags
                case 8:
                case 4:
                case 2:
                case 1:
                        if (mode != 0) break;
                        return SMALL_PENALTY;
            }

            return NO_PENALTY;
        }

        return NO_PENALTY;
    }

    /**
     * Switches which end of each edge compare inspects, so call it before sorting the next node's
     * edges.
     */
    public void setReference(Node node)
    {
        this.reference = node;
    }
}
