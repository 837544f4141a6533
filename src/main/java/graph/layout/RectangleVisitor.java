/*
 * Visits rectangles of a SegmentRouter: visit hands each one to addRectangle as x, y, width and
 * height.
 */
package graph.layout;

import java.awt.geom.Rectangle2D;

abstract class RectangleVisitor
{
    private final SegmentRouter router;

    RectangleVisitor(SegmentRouter router)
    {
        this.router = router;
    }

    void visit(Rectangle2D rectangle)
    {
        addRectangle(rectangle.getX(), rectangle.getY(), rectangle.getWidth(), rectangle.getHeight());
    }

    protected abstract void addRectangle(double x, double y, double width, double height);
}
