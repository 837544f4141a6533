/*
 * Stand-in for the graph library's immutable point.
 */
package graph.geom;

/**
 * Immutable 2D point with exact-coordinate equality, Euclidean distance and a parenthesized text
 * form.
 */
public class Point
{
    public final double x;
    public final double y;

    public Point(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    public double getX()
    {
        return this.x;
    }

    public double getY()
    {
        return this.y;
    }

    public double distanceTo(Point other)
    {
        return Math.hypot(other.x - this.x, other.y - this.y);
    }

    public boolean equals(Object o)
    {
        return o instanceof Point && ((Point)o).x == this.x && ((Point)o).y == this.y;
    }

    public int hashCode()
    {
        return Double.hashCode(this.x) * 31 + Double.hashCode(this.y);
    }

    public String toString()
    {
        return "(" + this.x + ", " + this.y + ")";
    }
}
