/*
 * A RectangleVisitor whose addRectangle callback appends each reported rectangle, as a new
 * Rectangle2D.Double, to the list given at construction. That list is filled in place rather than
 * copied.
 */
package graph.layout;

import java.awt.geom.Rectangle2D;
import java.util.List;

class RectangleCollector extends RectangleVisitor
{
    RectangleCollector(SegmentRouter outer, List rectangles)
    {
        super(outer);
        this.outer = outer;
        this.rectangles = rectangles;
    }

    protected void addRectangle(double x, double y, double width, double height)
    {
        this.rectangles.add(new Rectangle2D.Double(x, y, width, height));
    }

    private final List rectangles;
    private final SegmentRouter outer;
}
