/*
 * An axis-parallel segment given by a point on it and its orientation: x is fixed along a
 * vertical segment, y along a horizontal one.
 */
package graph.layout;

class OrthogonalSegment
{
    private final double x;
    private final double y;
    private final boolean vertical;

    OrthogonalSegment(double x, double y, boolean vertical)
    {
        this.x = x;
        this.y = y;
        this.vertical = vertical;
    }

    boolean isVertical()
    {
        return this.vertical;
    }

    double getX()
    {
        return this.x;
    }

    double getY()
    {
        return this.y;
    }
}
