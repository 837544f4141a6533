/*
 * Tests of the node realizer registry, the router registry and the rounded bend handler,
 * reached as the program reaches them: through GenericNodeRealizer and PropertyHolder.
 */
package app.table;

import static org.junit.Assert.*;

import graph.base.Edge;
import graph.geom.Point;

import java.awt.Shape;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RegistriesTest {
    /**
     * A counter the handler lambdas increment on each call. It starts at zero in every test
     * because JUnit creates a new instance per test.
     */
    private int applied;

    @Test
    public void configurationRefreshesNodeRealizer() {
        // The registry comes from a static accessor and is shared by all tests, so each test
        // removes the configuration it added.
        NodeRealizerRegistry registry = GenericNodeRealizer.getRegistry();
        Map parts = registry.newConfigMap();
        // When applied, this part sets the node's size to 50 by 20.
        PanelNodeRealizer panel = node -> node.setSize(50, 20);
        parts.put(PanelNodeRealizer.class, panel);
        registry.addConfiguration("panel", parts);
        GenericNodeRealizer node = new GenericNodeRealizer();
        // The outline is read once before configuring, so the later 50 by 20 outline must come
        // from a refresh caused by setConfiguration, not from the first computation.
        node.getOutline();
        registry.setConfiguration(node, "panel");
        assertEquals(new Rectangle2D.Double(0, 0, 50, 20), node.getOutline());
        assertTrue(node.isDirty());
        assertSame(panel, registry.getRealizer("panel", PanelNodeRealizer.class));
        assertTrue(registry.getConfigNames().contains("panel"));
        registry.removeConfiguration("panel");
        assertFalse(registry.getConfigNames().contains("panel"));
    }

    @Test
    public void nodeRealizerRegistryRules() {
        NodeRealizerRegistry registry = GenericNodeRealizer.getRegistry();
        Map parts = registry.newConfigMap();
        parts.put(PanelNodeRealizer.class, (PanelNodeRealizer) node -> applied++);
        HandleRenderer handles = new ViewPartsTest.Recorder(1);
        // A handle renderer is stored under the TableNodeRealizer class key. The map is keyed by
        // class, and the value's own type is not checked.
        parts.put(TableNodeRealizer.class, handles);
        registry.addConfiguration("once", parts);
        GenericNodeRealizer node = new GenericNodeRealizer();
        registry.setConfiguration(node, "once");
        // Setting the same configuration a second time does not apply it again, so the counter
        // stays at 1.
        registry.setConfiguration(node, "once");
        assertEquals(1, applied);
        // classes are compared by identity; unknown names give null
        assertSame(handles, registry.getRealizer("once", TableNodeRealizer.class));
        assertNull(registry.getRealizer("once", HandleRenderer.class));
        assertNull(registry.getRealizer("none", TableNodeRealizer.class));
        registry.removeConfiguration("once");
        try {
            registry.setConfiguration(node, "once");
            fail();
        } catch (IllegalArgumentException e) {
            // The error message ends with the unknown name in double quotes.
            assertTrue(e.getMessage().endsWith("\"once\""));
        }
    }

    @Test
    public void boundConfigurationRecomputesEdgePath() {
        RouterRegistry registry = PropertyHolder.getRegistry();
        GraphWrapper graph = new GraphWrapper();
        PropertyHolder holder = new PropertyHolder(graph);
        Edge edge = edge(graph, holder);
        Map handlers = registry.defaultHandlers();
        // When bound, this handler adds a bend at 50,50 to the edge.
        handlers.put(EdgeLayout.class, (EdgeLayout) h -> graph.getEdgeLayout(edge).bends.add(new Point(50, 50)));
        registry.register("bent", handlers);
        registry.bind(holder, "bent");
        assertSame(handlers.get(EdgeLayout.class), registry.lookup("bent", EdgeLayout.class));
        // Binding runs the layout handler and recomputes the path: a move, then lines to the bend
        // and to the end. The bounds reach from a's centre at 15,15 past the bend at 50,50 to b's
        // centre at 115,15, giving width 100 and height 35.
        assertEquals("MLL", trace(holder.getPath()));
        assertEquals(new Rectangle2D.Double(15, 15, 100, 35), holder.getPath().getBounds2D());
        registry.unregister("bent");
        assertNull(registry.lookup("bent", PathCalculator.class));
    }

    @Test
    public void routerRegistryRules() {
        RouterRegistry registry = PropertyHolder.getRegistry();
        Map handlers = registry.defaultHandlers();
        // register refuses a handler map without a PathCalculator, and likewise one without a
        // BendHandler below. assertRefused also checks that the name was not registered.
        handlers.remove(PathCalculator.class);
        assertRefused(registry, handlers, "Need PathCalculator instance!");
        handlers = registry.defaultHandlers();
        handlers.remove(BendHandler.class);
        assertRefused(registry, handlers, "Need BendHandler instance!");
        handlers = registry.defaultHandlers();
        handlers.put(EdgeLayout.class, (EdgeLayout) h -> applied++);
        registry.register("counted", handlers);
        GraphWrapper graph = new GraphWrapper();
        PropertyHolder holder = new PropertyHolder(graph);
        edge(graph, holder);
        registry.bind(holder, "counted");
        // Binding the same name twice applies the layout once.
        registry.bind(holder, "counted");
        assertEquals(1, applied);
        try {
            registry.bind(holder, "none");
            fail();
        } catch (IllegalArgumentException e) {
            // A failed bind to an unknown name leaves the holder on its earlier configuration.
            assertSame(registry.lookup("counted", EdgeLayout.class), PropertyHolder.getConfig(holder).edgeLayout);
        }
        registry.unregister("counted");
        // unbound, an edge is drawn by the default configuration: straight through its bends
        PropertyHolder unbound = new PropertyHolder(graph);
        graph.getEdgeLayout(edge(graph, unbound)).bends.add(new Point(50, 50));
        // update recomputes the path from the bend added after the edge was made.
        unbound.update();
        assertEquals("MLL", trace(unbound.getPath()));
    }

    @Test
    public void roundedBendHandlerDrawsEdgePath() {
        RouterRegistry registry = PropertyHolder.getRegistry();
        Map handlers = registry.defaultHandlers();
        RoundedBendHandler rounded = new RoundedBendHandler();
        handlers.put(PathCalculator.class, rounded);
        registry.register("rounded", handlers);
        GraphWrapper graph = new GraphWrapper();
        PropertyHolder holder = new PropertyHolder(graph);
        List bends = graph.getEdgeLayout(edge(graph, holder)).bends;
        registry.bind(holder, "rounded");
        assertEquals("ML", trace(holder.getPath()));
        bends.add(new Point(50, 50));
        holder.update();
        // With one bend the rounded handler draws a line, a quadratic curve around the bend, and a
        // closing line.
        assertEquals("MLQL", trace(holder.getPath()));
        rounded.setRounded(false);
        holder.update();
        // With rounding off, the bend becomes a corner drawn as straight lines only.
        assertEquals("MLLL", trace(holder.getPath()));
        registry.unregister("rounded");
    }

    /**
     * The registry is shared, so a refused name must not remain registered for later tests.
     */
    private static void assertRefused(RouterRegistry registry, Map handlers, String message) {
        try {
            registry.register("refused", handlers);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
            assertFalse(registry.getNames().contains("refused"));
        }
    }

    /** An edge from a node at (0, 0) to one at (100, 0), both 30 by 30. */
    private static Edge edge(GraphWrapper graph, PropertyHolder holder) {
        // The holder is passed when the edge is created, which ties its path to this edge.
        return (Edge) graph.createEdgeWith(graph.createNodeAt(0, 0), graph.createNodeAt(100, 0), holder);
    }

    /** The segment kinds of a path: M(ove), L(ine), Q(uad). */
    static String trace(Shape path) {
        StringBuilder kinds = new StringBuilder();
        for (PathIterator it = path.getPathIterator(null); !it.isDone(); it.next()) {
            // currentSegment returns 0 for a move, 1 for a line and 2 for a quad, which index into
            // "MLQ". A cubic or close segment would throw StringIndexOutOfBoundsException.
            kinds.append("MLQ".charAt(it.currentSegment(new double[6])));
        }
        return kinds.toString();
    }
}
