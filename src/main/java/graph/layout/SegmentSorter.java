/*
 * Sorts the spans of one channel with a SegmentComparator, in ascending coordinates; when
 * reversed, the comparator flips the spans' orientation groups.
 */
package graph.layout;

import java.util.Collections;
import java.util.List;

class SegmentSorter
{
    private final boolean reversed;

    SegmentSorter(boolean reversed)
    {
        this.reversed = reversed;
    }

    void sort(List spans)
    {
        Collections.sort(spans, new SegmentComparator(this));
    }

    static boolean getDirection(SegmentSorter sorter)
    {
        return sorter.reversed;
    }
}
