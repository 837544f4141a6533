/*
 * Sorts LineSegment objects by sort key in descending order by negating LayoutUtil.compareKeys, so
 * the largest key comes first.
 */
package graph.layout;

import graph.geom.LineSegment;

import java.util.Comparator;

class ReverseComparator implements Comparator
{
    ReverseComparator(SegmentRouter outer)
    {
        this.outer = outer;
    }

    public int compare(Object o1, Object o2)
    {
        LineSegment segment1 = (LineSegment)o1;
        // Both arguments must be LineSegment instances, or the casts throw ClassCastException.
        LineSegment segment2 = (LineSegment)o2;

        return -LayoutUtil.compareKeys(segment1.getSortKey(), segment2.getSortKey());
    }

    private final SegmentRouter outer;
}
