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

    public int compare(Object arg1, Object arg2)
    {
        SegmentEntry direction1 = (SegmentEntry)arg1;
        LineSegment ce1 = direction1.getSegment();
        boolean northToSouth1 = ce1.getStart().getY() >= ce1.getEnd().getY();

        SegmentEntry direction2 = (SegmentEntry)arg2;
        LineSegment ce2 = direction2.getSegment();
        boolean northToSouth2 = ce2.getStart().getY() >= ce2.getEnd().getY();

        return Comparisons.compare(northToSouth1 ? EditorRegistry.getForwardOrder(this.outer)[SegmentEntry.getOwner(direction1).getIndex()] : EditorRegistry.getBackwardOrder(this.outer)[SegmentEntry.getOwner(direction1).getIndex()], northToSouth2 ? EditorRegistry.getForwardOrder(this.outer)[SegmentEntry.getOwner(direction2).getIndex()] : EditorRegistry.getBackwardOrder(this.outer)[SegmentEntry.getOwner(direction2).getIndex()]);
    }

    private final EditorRegistry outer;
}
