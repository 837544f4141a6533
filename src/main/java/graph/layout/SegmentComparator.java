/*
 * Orders SegmentSpan objects, each an interval from start.position to end.position, for
 * SegmentSorter. Spans are first grouped by the orientation each reports for the sorter's current
 * direction. Only spans with the same orientation are compared by position. Each orientation value
 * has its own rule for nested and overlapping spans, and anything those rules leave undecided
 * falls back to comparing start and then end.
 */
package graph.layout;

import graph.util.Comparisons;
import graph.util.OrderComparator;

import java.util.Comparator;

class SegmentComparator implements Comparator, OrderComparator
{
    SegmentComparator(SegmentSorter outer)
    {
        this.outer = outer;
    }

    public int compare(Object o1, Object o2)
    {
        SegmentSpan e1 = (SegmentSpan)o1;
        SegmentSpan e2 = (SegmentSpan)o2;

        byte orientation1 = e1.getOrientation(SegmentSorter.getDirection(this.outer));
        byte orientation2 = e2.getOrientation(SegmentSorter.getDirection(this.outer));

        // Spans with different orientations are ordered by the orientation value alone, so every
        // span of a lower value precedes those of a higher one.
        if (orientation1 != orientation2)
        {
                return Comparisons.compare(orientation1, orientation2);
        }

        switch (orientation1)
        {
        // A span strictly inside another comes first, so [2,5] sorts before [1,8]. Of two disjoint
        // spans, the one that ends before the other starts comes first. Other overlaps fall
        // through to the fallback below.
        case 0:
                if ((e1.start.position > e2.start.position) && (e1.end.position < e2.end.position))
                {
                        return -1;
                }

                if ((e2.start.position > e1.start.position) && (e2.end.position < e1.end.position))
                {
                        return 1;
                }

                if (e1.end.position < e2.start.position)
                {
                        return -1;
                }

                if (e2.end.position < e1.start.position)
                {
                        return 1;
                }
                break;
        // A span shifted later at both ends comes first. With equal starts the longer span wins,
        // and with equal ends the later-starting span wins; equal spans compare as 0. Otherwise the
        // smaller start comes first, and this case always returns.
        case 1:
                if ((e1.start.position > e2.start.position) && (e1.end.position > e2.end.position))
                {
                        return -1;
                }

                if ((e2.start.position > e1.start.position) && (e2.end.position > e1.end.position))
                {
                        return 1;
                }

                if (e1.start.position == e2.start.position)
                {
                        return Comparisons.compare(e2.end.position, e1.end.position);
                }

                if (e1.end.position == e2.end.position)
                {
                        return e1.start.position > e2.start.position ? -1 : 1;
                }

                return e1.start.position <= e2.start.position ? -1 : 1;
        // Mirror of the previous case. A span shifted earlier at both ends comes first. Equal
        // starts put the shorter span first (equal spans compare as 0), equal ends put the earlier
        // start first, and otherwise the larger start comes first.
        case 2:
                if ((e1.start.position < e2.start.position) && (e1.end.position < e2.end.position))
                {
                        return -1;
                }

                if ((e2.start.position < e1.start.position) && (e2.end.position < e1.end.position))
                {
                        return 1;
                }

                if (e1.start.position == e2.start.position)
                {
                        return Comparisons.compare(e1.end.position, e2.end.position);
                }

                if (e1.end.position == e2.end.position)
                {
                        return e1.start.position < e2.start.position ? -1 : 1;
                }

                return e1.start.position >= e2.start.position ? -1 : 1;
        // A span strictly containing another comes first, so [1,8] sorts before [2,5]. Disjoint
        // spans keep left-to-right order, and partial overlaps reach the fallback.
        case 3:
                if ((e1.start.position < e2.start.position) && (e1.end.position > e2.end.position))
                {
                        return -1;
                }

                if ((e2.start.position < e1.start.position) && (e2.end.position > e1.end.position))
                {
                        return 1;
                }

                if (e1.end.position < e2.start.position)
                {
                        return -1;
                }

                if (e2.end.position < e1.start.position)
                {
                        return 1;
                }
        }

        // Fallback: smaller start first, then smaller end; spans with equal start and equal end
        // compare as 0.
        int result = Comparisons.compare(e1.start.position, e2.start.position);

        if (result == 0)
        {
                result = Comparisons.compare(e1.end.position, e2.end.position);

                if (result == 0)
                {
                        result = -Comparisons.compare(e1.start.position, e2.start.position);
                }
        }

        return result;
    }

    private final SegmentSorter outer;
}
