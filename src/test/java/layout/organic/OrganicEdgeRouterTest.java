/*
 * Tests of the organic edge router: its options and their editor, its run on a GraphWrapper,
 * then the rules the run rests on: route-all and the distance option, routing without bends,
 * moving nodes, and the stored selection put back when the run throws.
 */
package layout.organic;

import static org.junit.Assert.*;

import app.editor.DefaultEditorFactory;
import app.editor.OptionSupport;
import app.graph.SelectionProcessor;
import app.graph.task.LayoutTaskWrapper;
import app.selection.SelectionState;
import app.table.GraphWrapper;
import graph.base.Edge;
import graph.base.Node;
import graph.geom.Point;
import graph.layout.LayoutSettings;

import java.awt.geom.RoundRectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import org.junit.Test;

public class OrganicEdgeRouterTest {
	/**
	 * The default distance from fresh settings, against which the router's default option value
	 * and its clearance are checked.
	 */
	private static final double DISTANCE = new LayoutSettings().getMinNodeDistance();
	/**
	 * JUnit builds a new instance for each test method, so every test starts from a new graph
	 * holding these four nodes and two edges.
	 */
	private final GraphWrapper graph = new GraphWrapper();
	private final OrganicEdgeRouter router = new OrganicEdgeRouter();
	// Nodes a and b with c across the line between them and d out of the way.
	private final Node a = node(0, 0, 30, 30), b = node(300, 0, 30, 30), c = node(140, -10, 30, 30), d = node(150, 150, 30, 30);
	/**
	 * The centres are (15, 15) and (315, 15), and c spans y -10 to 20 across x 140 to 170, so the
	 * straight line y = 15 runs through c.
	 */
	private final Edge through = (Edge) graph.createDefaultEdge(a, b);
	private final Edge clear = (Edge) graph.createDefaultEdge(a, d);

	private Node node(double x, double y, double width, double height) {
		Node node = (Node) graph.createNodeAt(x, y);
		graph.setNodeSize(node, width, height);
		return node;
	}

	private void set(String key, Object value) {
		router.getOptions().getItem(key).setValue(value);
	}

	private List bends(Edge edge) {
		return graph.getEdgeLayout(edge).bends;
	}

	/** Fails when the edge's path passes a node other than its ends closer than the distance. */
	private void assertClear(Edge edge, double distance) {
		List path = new ArrayList(bends(edge));
		Point from = graph.getCenter(edge.source()), to = graph.getCenter(edge.target());
		// The path starts at the source centre moved by the edge's source offset and ends at the
		// target centre moved by its target offset, so this check also covers routes that clear
		// nodes by shifting their ends.
		path.add(0, new Point(from.x + graph.getEdgeLayout(edge).sourcePoint.x, from.y + graph.getEdgeLayout(edge).sourcePoint.y));
		path.add(new Point(to.x + graph.getEdgeLayout(edge).targetPoint.x, to.y + graph.getEdgeLayout(edge).targetPoint.y));
		for (Object item : graph.getNodes()) {
			Node node = (Node) item;
			double r = distance - 0.5;
			// The zone is the node grown by r on every side, with corners of radius r, so it holds
			// the points closer than about r to the box. Taking half a unit off the distance lets
			// a path kept at exactly that distance pass.
			RoundRectangle2D zone = new RoundRectangle2D.Double(node.x - r, node.y - r, node.width + 2 * r, node.height + 2 * r, 2 * r, 2 * r);
			// The edge's own end nodes are skipped, because the path starts and ends at or near
			// their centres.
			for (int i = 0; node != edge.source() && node != edge.target() && i + 1 < path.size(); i++) {
				Point p = (Point) path.get(i), q = (Point) path.get(i + 1);
				// Samples about a hundred points along each path piece, so a crossing shorter than
				// a hundredth of a piece could slip through.
				for (double t = 0; t <= 1; t += 0.01) {
					assertFalse(edge + " near " + node, zone.contains(p.x + t * (q.x - p.x), p.y + t * (q.y - p.y)));
				}
			}
		}
	}

	@Test
	public void optionsAreMadeOnceAndEditable() {
		OptionSupport options = router.getOptions();
		assertSame(options, router.getOptions());
		JComponent panel = new DefaultEditorFactory().createEditor(options).getComponent();
		assertEquals(12, panel.getComponentCount());
		// Component 5 of the panel is the distance spinner, and component 3 is the check box that
		// drives SELECTION_ONLY.
		JSpinner distance = (JSpinner) panel.getComponent(5);
		SpinnerNumberModel model = (SpinnerNumberModel) distance.getModel();
		assertEquals(Arrays.asList(10, 300, (int) DISTANCE), Arrays.asList(model.getMinimum(), model.getMaximum(), model.getValue()));
		LayoutSettings settings = new LayoutSettings();
		// The defaults are both flags off, bends as the settings say, and the negation of
		// route-all for ROUTE_ONLY_NECESSARY.
		assertEquals(Arrays.asList(false, settings.isUseBends(), !settings.isRouteAllEdges(), false),
				Arrays.asList(options.getBoolean("SELECTION_ONLY"), options.getBoolean("USE_BENDS"),
						options.getBoolean("ROUTE_ONLY_NECESSARY"), options.getBoolean("ALLOW_MOVING_NODES")));
		((JCheckBox) panel.getComponent(3)).doClick();
		// Changes made in the editor show up in the options at once, with no separate apply step.
		distance.setValue(100);
		assertTrue(options.getBoolean("SELECTION_ONLY"));
		assertEquals(100, options.getInt("MINIMAL_NODE_DISTANCE"));
	}

	@Test
	public void runRoutesOnlyNecessaryEdgesAroundNodes() {
		// clear passes no node, so a bend it already had must survive a run that routes only the
		// necessary edges.
		bends(clear).add(new Point(60, 120));
		// Below them: a first detour's corner lies near a further node; an end lies on a side of a grown box.
		Edge past = (Edge) graph.createDefaultEdge(node(0, 1000, 30, 30), node(400, 1000, 30, 30));
		node(180, 1000, 30, 30);
		node(220, 960, 30, 30);
		Edge along = (Edge) graph.createDefaultEdge(node(0, 2000, 30, 30), node(300, 2000, 30, 30));
		node(35, 1970, 30, 90);
		router.run(graph);
		assertFalse(bends(through).isEmpty());
		assertClear(through, DISTANCE);
		assertClear(past, DISTANCE);
		assertClear(along, DISTANCE);
		// The bend list is unchanged, which shows the edge was left alone rather than rerouted.
		assertEquals(Arrays.asList(new Point(60, 120)), bends(clear));
	}

	@Test
	public void aSecondDetourKeepsClearOfTheFirstNode() {
		// Both extra nodes lie near the line from (554, 406) to (601, 36), so the route needs two
		// detours, and the second must not bring the edge back near the first node.
		Edge twice = (Edge) graph.createDefaultEdge(node(539, 391, 30, 30), node(586, 21, 30, 30));
		node(575, 150, 30, 30);
		node(518, 292, 30, 30);
		router.run(graph);
		assertClear(twice, DISTANCE);
	}

	@Test
	public void routeAllStraightensAndDistanceOptionIsKept() {
		bends(clear).add(new Point(60, 120));
		set("ROUTE_ONLY_NECESSARY", false);
		set("MINIMAL_NODE_DISTANCE", 50);
		router.run(graph);
		// With route-only-necessary off, even the clear edge is rerouted, which drops its bend.
		assertEquals(Collections.emptyList(), bends(clear));
		assertClear(through, 50);
	}

	@Test
	public void withoutBendsTheStraightLineIsShifted() {
		// The tall end nodes (y 0 to 100, centres at y 50) leave room to move the straight line up
		// or down. c, shrunk to y 40 to 50, touches y 50, so with bends off only the end offsets
		// can keep the line clear.
		graph.setNodeSize(a, 40, 100);
		graph.setNodeSize(b, 40, 100);
		graph.setLocation(c, 150, 40);
		graph.setNodeSize(c, 10, 10);
		set("USE_BENDS", false);
		router.run(graph);
		assertEquals(Collections.emptyList(), bends(through));
		assertClear(through, DISTANCE);
	}

	@Test
	public void nodesMoveApartOnlyWhenAllowed() {
		// d now overlaps a, which covers 0 to 30 on both axes; the first run must leave d in place
		// because moving nodes is off.
		graph.setLocation(d, 0, 10);
		router.run(graph);
		assertEquals(10, d.y, 0);
		set("ALLOW_MOVING_NODES", true);
		router.run(graph);
		// Once moving is allowed, d's corner must have moved past a's far side plus twice the
		// distance along at least one axis.
		assertTrue(d.y >= 30 + 2 * DISTANCE || d.x >= 30 + 2 * DISTANCE);
	}

	/** Records the selection stored under both keys while the task runs, then fails if asked to. */
	private SelectionState[] runSelectionOnly(boolean failing) {
		SelectionState[] seen = new SelectionState[2];
		// Overrides execute so the test can see which selection the run has stored under each key
		// while the task runs.
		OrganicEdgeRouter recording = new OrganicEdgeRouter() {
			protected void execute(LayoutTaskWrapper task) {
				seen[0] = graph.getSelectionState(SelectionProcessor.PROCESSOR_KEY);
				seen[1] = graph.getSelectionState(LayoutSettings.SETTINGS_KEY);
				if (failing) {
					// Throwing before super.execute means the stored selections can only be put
					// back by the run's own cleanup, not by code that follows routing.
					throw new IllegalStateException();
				}
				super.execute(task);
			}
		};
		recording.getOptions().getItem("SELECTION_ONLY").setValue(true);
		recording.run(graph);
		return seen;
	}

	@Test
	public void selectionOnlyRoutesSelectedEdgesWithStoredSelectionPutBack() {
		Edge back = (Edge) graph.createDefaultEdge(b, a);
		graph.setSelected(back, true);
		SelectionState earlier = new SelectionState(Collections.emptyList(), Collections.emptyList());
		graph.setSelectionState(SelectionProcessor.PROCESSOR_KEY, earlier);
		SelectionState[] seen = runSelectionOnly(false);
		// During the run both keys hold the same state object, and it lists only the selected
		// edge.
		assertSame(seen[0], seen[1]);
		assertEquals(Arrays.asList(back), seen[0].getEdges());
		// through also crosses c but is not selected, so getting no bends shows that
		// selection-only routing touches only the selected edge.
		assertTrue(bends(through).isEmpty());
		assertClear(back, DISTANCE);
		assertSame(earlier, graph.getSelectionState(SelectionProcessor.PROCESSOR_KEY));
		// After the run each key holds what it held before: the earlier state under the processor
		// key and nothing under the settings key.
		assertNull(graph.getSelectionState(LayoutSettings.SETTINGS_KEY));
	}

	@Test
	public void storedSelectionIsPutBackWhenRunThrows() {
		SelectionState earlier = new SelectionState(Collections.emptyList(), Collections.emptyList());
		graph.setSelectionState(LayoutSettings.SETTINGS_KEY, earlier);
		// The exception still reaches the caller, and both keys return to their earlier values:
		// empty for the processor key and the earlier state for the settings key.
		assertThrows(IllegalStateException.class, () -> runSelectionOnly(true));
		assertNull(graph.getSelectionState(SelectionProcessor.PROCESSOR_KEY));
		assertSame(earlier, graph.getSelectionState(LayoutSettings.SETTINGS_KEY));
	}
}
