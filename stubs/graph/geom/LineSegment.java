/*
 * Stand-in for the graph library's line segment: a start and an end point, and the sort key its
 * owner gives it.
 */
package graph.geom;

public class LineSegment
{
    private final Point start;
    private final Point end;
    private final double sortKey;

    public LineSegment(Point start, Point end, double sortKey)
    {
        this.start = start;
        this.end = end;
        this.sortKey = sortKey;
    }

    public Point getStart()
    {
        return this.start;
    }

    public Point getEnd()
    {
        return this.end;
    }

    public double getSortKey()
    {
        return this.sortKey;
    }
}
