/*
 * Comparators of the routing code: distance, port constraints, port order, rectangles, sort
 * keys and segment spans.
 */
package graph.layout;

import static org.junit.Assert.*;

import graph.base.Edge;
import graph.base.Node;
import graph.core.LayoutGraph;
import graph.core.PortConstraint;
import graph.geom.LineSegment;
import graph.geom.Point;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class OrderComparatorsTest
{
    /**
     * Copies the items into a new list so the varargs array stays as passed; List.sort is stable,
     * so any two items the comparator ties keep their input order in the result.
     */
    private static List sorted(java.util.Comparator comparator, Object... items)
    {
        List list = new ArrayList(Arrays.asList(items));
        list.sort(comparator);
        return list;
    }

    @Test
    public void distanceOrdersNearestFirstAndNullsFirst()
    {
        OrthogonalSegment vertical = new OrthogonalSegment(7, 0, true);
        OrthogonalSegment horizontal = new OrthogonalSegment(0, 3, false);
        // Target (5, 10) gives the order null, vertical, horizontal; after setTarget moves it to
        // (5, 3), the same comparator object yields horizontal before vertical, so the comparator
        // reads its target at each compare.
        DistanceComparator comparator = new DistanceComparator(new Point(5, 10));
        // The null is in the middle of the input and must end up first, so the comparator itself
        // ranks null ahead of any segment.
        assertEquals(Arrays.asList(null, vertical, horizontal), sorted(comparator, horizontal, null, vertical));
        comparator.setTarget(new Point(5, 3));
        assertEquals(Arrays.asList(horizontal, vertical), sorted(comparator, vertical, horizontal));
    }

    // Fixed and one-sided constraints at the reference node's end come first
    @Test
    public void nodeOrderPutsConstrainedEdgesFirst()
    {
        LayoutGraph graph = new LayoutGraph();
        Node a = graph.createNode();
        Node b = graph.createNode();
        Edge fixedSide = graph.createEdge(a, b);
        // This edge runs from b to a, so its target end is the reference node a; the comparator
        // has to look at whichever end is the reference node, not always the source.
        Edge fixedOnly = graph.createEdge(b, a);
        Edge oneSided = graph.createEdge(a, b);
        Edge free = graph.createEdge(a, b);
        Edge otherEnd = graph.createEdge(a, b);
        PortConstraint.setSourceConstraint(graph, fixedSide, new PortConstraint(1, true));
        PortConstraint.setTargetConstraint(graph, fixedOnly, new PortConstraint(3, true));
        PortConstraint.setSourceConstraint(graph, oneSided, new PortConstraint(8, false));
        // The fixed constraint on otherEnd sits at b, away from the reference node a, so it does
        // not lift the edge.
        PortConstraint.setTargetConstraint(graph, otherEnd, new PortConstraint(2, true));
        // fixedOnly comes before fixedSide in the input, so their expected order comes from the
        // comparator. free also precedes otherEnd in the input, so with the stable sort this check
        // holds whether the comparator ties those two or ranks otherEnd last.
        assertEquals(Arrays.asList(fixedSide, fixedOnly, oneSided, free, otherEnd),
            sorted(new NodeOrderComparator(graph, a), free, otherEnd, oneSided, fixedOnly, fixedSide));
    }

    @Test
    public void ordersOfPortsRectanglesAndKeys()
    {
        EditorRegistry registry = new EditorRegistry(new int[] {5, 0}, new int[] {0, 3});
        SegmentEntry down = new SegmentEntry(new LineSegment(new Point(0, 10), new Point(0, 0), 0), new Candidate(0));
        SegmentEntry up = new SegmentEntry(new LineSegment(new Point(0, 0), new Point(0, 10), 0), new Candidate(1));
        SegmentEntry flat = new SegmentEntry(new LineSegment(new Point(0, 0), new Point(9, 0), 0), new Candidate(1));
        // flat is last in the input and must come first; up and down lie on the same line in
        // opposite directions with different Candidate values, and up must precede down.
        assertEquals(Arrays.asList(flat, up, down), sorted(new PortOrderComparator(registry), down, up, flat));

        Rectangle2D r1 = new Rectangle2D.Double(3, 1, 1, 1);
        Rectangle2D r2 = new Rectangle2D.Double(0, 2, 1, 1);
        Rectangle2D r3 = new Rectangle2D.Double(5, 1, 1, 1);
        // The expected order is by y, then by x: r1 and r3 share y 1 and go x 3 before x 5, and r2
        // at y 2 comes last despite its smaller x of 0.
        assertEquals(Arrays.asList(r1, r3, r2), sorted(new RectangleComparator(new RectangleSweep()), r2, r3, r1));

        LineSegment k1 = new LineSegment(null, null, 1);
        LineSegment k3 = new LineSegment(null, null, 3);
        // The two segments differ only in the third constructor argument, and 3 must come before
        // 1, so this order runs downward in that value.
        assertEquals(Arrays.asList(k3, k1), sorted(new ReverseComparator(new SegmentRouter()), k1, k3));

        SegmentSpan inner = span(2, false, 5, false);
        SegmentSpan outer = span(1, false, 8, false);
        // Both spans have low ends and inner nests inside outer; unreversed, the nested span comes
        // first even though it starts later (2 against 1), and the reversed sorter at the next
        // line flips the pair.
        assertEquals(Arrays.asList(inner, outer), sortSpans(false, outer, inner));
        assertEquals(Arrays.asList(outer, inner), sortSpans(true, inner, outer));
    }

    private static SegmentSpan span(double start, boolean startHigher, double end, boolean endHigher)
    {
        // Each end pairs a position with a flag, which the tests below use to pick the ordering
        // rule.
        return new SegmentSpan(start, startHigher, end, endHigher);
    }

    private static List sortSpans(boolean reversed, SegmentSpan... spans)
    {
        List list = new ArrayList(Arrays.asList(spans));
        // The sorter reorders the list in place; the reversed flag is the only setting given.
        new SegmentSorter(reversed).sort(list);
        return list;
    }

    @Test
    public void segmentSpansFollowTheRuleOfTheirOrientation()
    {
        SegmentSpan turnsHigher = span(5, true, 6, true);
        SegmentSpan turnsLower = span(0, false, 1, false);
        // The low-ended span also starts first (0 against 5), so this pair alone does not show
        // which rule decides.
        assertEquals(Arrays.asList(turnsLower, turnsHigher), sortSpans(false, turnsHigher, turnsLower));

        SegmentSpan left = span(1, false, 5, false);
        SegmentSpan right = span(3, false, 8, false);
        SegmentSpan far = span(9, false, 12, false);
        // These spans do not nest, and they come out by start: 1, 3, 9.
        assertEquals(Arrays.asList(left, right, far), sortSpans(false, far, right, left));

        SegmentSpan outer = span(1, true, 8, true);
        SegmentSpan inner = span(2, true, 5, true);
        far = span(9, true, 12, true);
        // With high ends the nesting rule flips: outer (1 to 8) comes before inner (2 to 5), and
        // far starts after both.
        assertEquals(Arrays.asList(outer, inner, far), sortSpans(false, far, inner, outer));

        SegmentSpan later = span(2, false, 9, true);
        SegmentSpan earlier = span(1, false, 8, true);
        SegmentSpan longer = span(1, false, 9, true);
        // With a low start and a high end the order falls by end, then by start: later and longer
        // both end at 9 and go start 2 before start 1, and earlier, ending at 8, comes last.
        assertEquals(Arrays.asList(later, longer, earlier), sortSpans(false, earlier, longer, later));

        later = span(2, true, 9, false);
        earlier = span(1, true, 8, false);
        SegmentSpan shorter = span(1, true, 7, false);
        // With a high start and a low end the order rises: 1 to 7, then 1 to 8, then 2 to 9.
        assertEquals(Arrays.asList(shorter, earlier, later), sortSpans(false, later, earlier, shorter));

        SegmentComparator comparator = new SegmentComparator(new SegmentSorter(false));
        // The spans are distinct objects with equal values, so a 0 here means the comparator
        // compares by value, not by identity, for both mixed kinds.
        assertEquals(0, comparator.compare(span(1, false, 9, true), span(1, false, 9, true)));
        assertEquals(0, comparator.compare(span(1, true, 7, false), span(1, true, 7, false)));
    }
}
