/*
 * Wraps an axis-parallel EdgeSegment as an obstacle and can turn it into a node of a LayoutGraph.
 * The constructor stores the segment normalized by normalize, together with its length, its bounds
 * and its orientation. route creates the node once and caches it in output; getOutput returns null
 * until route has run.
 */
package graph.layout;

import graph.base.Node;
import graph.core.LayoutGraph;

import java.awt.geom.Rectangle2D;

class ObstacleBox
{
    static final double MIN_SIZE = 4.0D;
    private final EdgeSegment source;
    private final double length;
    private final Rectangle2D bounds;
    private final boolean horizontal;
    private final boolean flagged;
    private Node output;

    ObstacleBox(EdgeSegment edge)
    {
        this(edge, false, null);
    }

    ObstacleBox(EdgeSegment edge, boolean flagged, Rectangle2D bounds)
    {
        // Length and orientation come from the original edge; normalize only swaps the endpoints,
        // so neither value changes.
        this.source = normalize(edge);
        this.length = edge.getTail().distanceTo(edge.getHead());
        this.bounds = (bounds != null ? bounds : new Rectangle2D.Double(source.getX1(), source.getY1(), source.getX2() - source.getX1(), source.getY2() - source.getY1()));

        this.flagged = flagged;
        this.horizontal = (edge.getY1() == edge.getY2());
    }

    boolean isHorizontal()
    {
        return this.horizontal;
    }

    EdgeSegment getSource()
    {
        return this.source;
    }

    Rectangle2D getBounds()
    {
        return this.bounds;
    }

    double getLength()
    {
        return this.length;
    }

    /**
     * Returns the coordinate that stays constant along the segment: y for a horizontal segment, x
     * otherwise.
     */
    double getEnd()
    {
        return this.horizontal ? this.source.getY1() : this.source.getX1();
    }

    boolean isFlagged()
    {
        return this.flagged;
    }

    // Creates a node covering the segment, at least MIN_SIZE wide and high.
    void route(LayoutGraph layout)
    {
        // Repeated calls keep the first node instead of creating another one.
        if (this.output != null) return;
        double w = Math.abs(this.source.getX2() - this.source.getX1());
        double h = Math.abs(this.source.getY2() - this.source.getY1());
        double x = Math.min(this.source.getX1(), this.source.getX2());
        double y = Math.min(this.source.getY1(), this.source.getY2());

        // A side thinner than MIN_SIZE is widened around its centre line. A width of 1 gives a
        // delta of 1.5, so x moves left by 1.5 and the box spans 4. The zero-width side of any
        // axis-parallel segment always takes this path.
        if (w < MIN_SIZE)
        {
                double delta = (MIN_SIZE - w) * 0.5D;

                w = MIN_SIZE;
                x -= delta;
        }

        if (h < MIN_SIZE)
        {
                double delta = (MIN_SIZE - h) * 0.5D;

                h = MIN_SIZE;
                y -= delta;
        }

        this.output = layout.createNode();
        layout.setSize(this.output, w, h);
        layout.setLocation(this.output, x, y);
    }

    Node getOutput()
    {
        return this.output;
    }

    /**
     * Builds a new segment from head to tail when X1 > X2, or when the x values are equal and Y1 >
     * Y2. In every other case it returns the same instance.
     */
    static EdgeSegment normalize(EdgeSegment edge)
    {
        if (edge.getX1() < edge.getX2())
        {
                return edge;
        }

        if (edge.getX1() > edge.getX2())
        {
                return new EdgeSegment(edge.getHead(), edge.getTail());
        }

        if (edge.getY1() <= edge.getY2())
        {
                return edge;
        }

        return new EdgeSegment(edge.getHead(), edge.getTail());
    }
}
