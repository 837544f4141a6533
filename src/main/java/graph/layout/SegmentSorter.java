/*
 * Sorts the spans of one channel with a SegmentComparator, in ascending coordinates or, when
 * reversed, descending ones.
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
