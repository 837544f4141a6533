/*
 * Tests of the small view parts, each through the code that uses it.
 */
package app.table;

import static org.junit.Assert.*;

import app.event.ChangeEvent;
import app.graph.ItemSet;
import graph.base.Node;

import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SmallPartsTest {
    /**
     * Counts callbacks from the view listeners. It is zero in each test, since JUnit makes a new
     * instance per test.
     */
    private int calls;

    @Test
    public void nodesSortedTopToBottom() {
        // high keeps its default location, which sorts before y 20 and 30. The list is sorted in
        // place in ascending order of y.
        YNode low = new YNode(), high = new YNode(), middle = new YNode();
        low.setLocation(0, 30);
        middle.setLocation(0, 20);
        List nodes = new ArrayList(Arrays.asList(low, high, middle));
        new NodeSorter().sort(nodes);
        assertEquals(Arrays.asList(high, middle, low), nodes);
    }

    @Test
    public void pathSegmentsWalked() {
        // The segments form a chain through next. The bounds 0,0 to 10,5 show that all three are
        // walked in order.
        PathSource start = new PathSource(PathIterator.SEG_MOVETO, new double[] {0, 0});
        start.next = new PathSource(PathIterator.SEG_LINETO, new double[] {10, 0});
        start.next.next = new PathSource(PathIterator.SEG_LINETO, new double[] {10, 5});
        Path2D path = new Path2D.Float();
        path.append(new PathSegmentIterator(start, PathIterator.WIND_EVEN_ODD), false);
        assertEquals(new Rectangle2D.Float(0, 0, 10, 5), path.getBounds2D());
    }

    @Test
    public void itemSetsProcessedWhileNothingPending() {
        ItemStore store = new ItemStore();
        ItemSet first = new ItemSet(), second = new ItemSet();
        first.add("a");
        second.add("b");
        // The first check queues "a" and returns false. The second check returns false again while
        // "a" is still pending. After clearing, the next check skips the empty set, queues "b",
        // and reports true because no sets remain. An empty list is exhausted at once.
        PendingItemIterator step = new PendingItemIterator(store, new ArrayList(Arrays.asList(first, new ItemSet(), second)));
        assertFalse(step.isExhausted());
        assertEquals(Arrays.asList("a"), store.pending);
        assertFalse(step.isExhausted());
        store.pending.clear();
        assertTrue(step.isExhausted());
        assertEquals(Arrays.asList("b"), store.pending);
        assertTrue(new PendingItemIterator(store, new ArrayList()).isExhausted());
    }

    @Test
    public void scaleAppliedThenListenerTold() {
        ScalingView view = new ScalingView();
        NotifyingScale scale = new NotifyingScale(view);
        // applyY runs before any listener is set. The one call counted comes from applyX, and both
        // scales are kept on the target.
        scale.applyY(3);
        view.scaleListener = () -> calls++;
        scale.applyX(2);
        assertEquals(2, view.target.getScaleX(), 0);
        assertEquals(3, view.target.getScaleY(), 0);
        assertEquals(1, calls);
    }

    @Test
    public void viewRefreshedOnChangeOfType4() {
        RefreshListener listener = new RefreshListener(new EditingSupport(() -> calls++));
        // An event of type 3 is ignored, and only type 4 triggers the refresh.
        listener.handleEvent(new ChangeEvent(this, 3));
        listener.handleEvent(new ChangeEvent(this, 4));
        assertEquals(1, calls);
    }

    @Test
    public void providerPointsSharedMapperAtNode() {
        GraphWrapper graph = new GraphWrapper();
        Node first = (Node) graph.createDefaultNode(), second = (Node) graph.createDefaultNode();
        graph.setSelected(first, true);
        // The mapper points at the node's own realizer and reports its selection.
        NodeMapper mapper = (NodeMapper) new DelegatingProvider(graph, false).get(first);
        assertSame(graph.getRealizer(first), mapper.getRealizer());
        assertTrue(mapper.isSelected());
        DelegatingProvider hidden = new DelegatingProvider(graph, false, false);
        assertNull(hidden.get("label"));
        // Keys that are not nodes give null. The same mapper object is returned for different
        // nodes and repointed each time, and here it reports not selected.
        NodeMapper shared = (NodeMapper) hidden.get(first);
        assertFalse(shared.isSelected());
        assertSame(shared, hidden.get(second));
        try {
            // A null graph is rejected when the provider is constructed, with
            // NullPointerException.
            new DelegatingProvider(null, true);
            fail();
        } catch (NullPointerException e) {
        }
    }

    @Test
    public void placementBoundsAsGiven() {
        // A negative width of -30 is read back as 30. The bounds stay null until they are set.
        SizedPlacement placement = new SizedPlacement(-30, 4);
        assertEquals(30, placement.getWidth(), 0);
        assertNull(placement.getBounds());
        placement.setBounds(1, 2, 30, 40);
        assertEquals(2, placement.getBounds().getStart().getY(), 0);
        // The end x is 30, the third argument itself, not 1 plus 30.
        assertEquals(30, placement.getBounds().getEnd().getX(), 0);
    }

    @Test
    public void textAreaWidensToCaret() throws Exception {
        CaretAwareTextArea area = new InlineTextEditor("a line of text").area;
        area.setSize(10, 20);
        area.setCaretPosition(area.getText().length());
        int caret = (int) area.modelToView2D(area.getCaretPosition()).getX();
        // While editable, the preferred width is the caret's x plus 1 plus 3. When not editable,
        // it is narrower than the caret's x plus 3.
        assertEquals(caret + 1 + 3, area.getPreferredSize().width);
        area.setEditable(false);
        assertTrue(area.getPreferredSize().width < caret + 3);
    }
}
