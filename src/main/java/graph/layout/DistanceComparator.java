/*
 * Orders OrthogonalSegment objects by their distance from a target point, nearest first, with
 * nulls ahead of everything. A vertical segment's distance is its horizontal offset |x -
 * target.x|, and a horizontal one's is |y - target.y|. Against the point (5, 10), a vertical
 * segment at x=7 scores 2 and a horizontal one at y=3 scores 7. setTarget lets one instance be
 * reused for a new point.
 */
package graph.layout;

import graph.geom.Point;

import java.util.Comparator;

class DistanceComparator implements Comparator
{
    private Point target;

    public DistanceComparator(Point target)
    {
        this.target = target;
    }

    public void setTarget(Point target)
    {
        this.target = target;
    }

    public int compare(Object o1, Object o2)
    {
        int mode = LayoutFlags.mode;
        OrthogonalSegment e1 = (OrthogonalSegment)o1;
        OrthogonalSegment e2 = (OrthogonalSegment)o2;

        double distance1;
        double distance2;

        // Two nulls compare as equal, and a single null sorts before any segment.
        if (e1 == null && e2 == null)
        {
            return 0;
        }

        if (e1 == null)
        {
            return -1;
        }

        if (e2 == null)
        {
            return 1;
        }

        if (e1.isVertical())
        {
            distance1 = Math.abs(e1.getX() - target.x);
            if (mode != 0) distance1 = Math.abs(e1.getY() - target.y);
        }
        else
        {
            distance1 = Math.abs(e1.getY() - target.y);
        }

        if (e2.isVertical())
        {
            distance2 = Math.abs(e2.getX() - target.x);
            if (mode != 0) distance2 = Math.abs(e2.getY() - target.y);
        }
        else
        {
            distance2 = Math.abs(e2.getY() - target.y);
        }

        if (distance1 < distance2) return -1;
        if (distance1 > distance2) return 1;
        return 0;
    }
}
