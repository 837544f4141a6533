/*
 * Orders SegmentEntry objects by a rank read from the enclosing EditorRegistry. If a segment's
 * start y is at least its end y, which includes horizontal segments, its rank comes from the
 * forward order array; otherwise it comes from the backward array. Both arrays are indexed by the
 * owner's index. For example, an entry whose forward rank is 5 sorts after an entry whose backward
 * rank is 3.
 */
package graph.layout;

import graph.geom.LineSegment;
import graph.util.Comparisons;

import java.util.Comparator;

class PortOrderComparator implements Comparator
{
    PortOrderComparator(EditorRegistry outer)
    {
        this.outer = outer;
    }

    public int compare(Object o1, Object o2)
    {
        SegmentEntry entry1 = (SegmentEntry)o1;
        LineSegment segment1 = entry1.getSegment();
        boolean northToSouth1 = segment1.getStart().getY() >= segment1.getEnd().getY();

        SegmentEntry entry2 = (SegmentEntry)o2;
        LineSegment segment2 = entry2.getSegment();
        boolean northToSouth2 = segment2.getStart().getY() >= segment2.getEnd().getY();

        return Comparisons.compare(northToSouth1 ? EditorRegistry.getForwardOrder(this.outer)[SegmentEntry.getOwner(entry1).getIndex()] : EditorRegistry.getBackwardOrder(this.outer)[SegmentEntry.getOwner(entry1).getIndex()], northToSouth2 ? EditorRegistry.getForwardOrder(this.outer)[SegmentEntry.getOwner(entry2).getIndex()] : EditorRegistry.getBackwardOrder(this.outer)[SegmentEntry.getOwner(entry2).getIndex()]);
    }

    private final EditorRegistry outer;
}
