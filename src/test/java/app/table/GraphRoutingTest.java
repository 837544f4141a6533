/*
 * Tests of routing edges into a second graph through RouteCaches and of laying out edge
 * groups through RouteFactory.
 */
package app.table;

import static org.junit.Assert.*;

import graph.base.Edge;
import graph.base.Node;
import graph.geom.Point;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GraphRoutingTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with a fresh graph holding a
     * at 0,0 and b at 100,0.
     */
    private final GraphWrapper graph = new GraphWrapper();
    private final Node a = (Node) graph.createNodeAt(0, 0);
    private final Node b = (Node) graph.createNodeAt(100, 0);

    @Test
    public void edgesRoutedIntoTargetWithMapsBothWays() {
        // Node c at 200,0 puts b between the two ends of the edge from a to c.
        Node c = (Node) graph.createNodeAt(200, 0);
        Edge edge = (Edge) graph.createDefaultEdge(a, c);
        GraphWrapper target = new GraphWrapper();
        RouteCaches caches = new RouteCaches(graph, null, target);
        // Only a and b are passed as nodes. Yet the target ends up with three nodes and c has a
        // copy, so the endpoints of routed edges are copied as well.
        caches.route(Arrays.asList(a, b), Arrays.asList(edge));
        Node copy = (Node) caches.node(c);
        assertSame(c, caches.reverseNode(copy));
        Edge routed = (Edge) caches.edge(edge);
        assertSame(edge, caches.reverseEdge(routed));
        // The routed edge connects the copies, not the originals.
        assertSame(caches.node(a), routed.source());
        assertEquals(3, target.getNodes().size());
        // the route detours over the middle node, 10 away from it
        assertEquals(Arrays.asList(new Point(90, -10), new Point(140, -10)), target.getEdgeLayout(routed).bends);
        // clear empties the maps in both directions, so lookups by original or by copy give null.
        caches.clear();
        assertNull(caches.node(a));
        assertNull(caches.reverseEdge(routed));
    }

    @Test
    public void edgesLaidOutByGrouping() {
        Edge e1 = (Edge) graph.createDefaultEdge(a, b);
        Edge e2 = (Edge) graph.createDefaultEdge(a, b);
        Edge e3 = (Edge) graph.createDefaultEdge(a, b);
        List all = Arrays.asList(e1, e2, e3);
        // Nodes are 30 wide, so x 65 is the middle of the gap between a's right side at 30 and b's
        // left side at 100. In one group the middle edge stays on the centre line y 15, and the
        // outer edges bend 10 above and below it, at 5 and 25.
        RouteFactory.layout(graph, all, (byte) 10, 0, false, RouteFactory.singleGroup(all));
        assertBends("[(65.0, 5.0)] [] [(65.0, 25.0)]", all);
        RouteFactory.layout(graph, all, (byte) 10, 0, false,
                RouteFactory.pairedGroup(Arrays.asList(e1, e3), Arrays.asList(e2)));
        assertBends("[(65.0, 10.0)] [(65.0, 20.0)] []", all);
        RouteFactory.layout(graph, all, (byte) 10, 1, false,
                RouteFactory.mergedGroup(Arrays.asList(e3, e1), Arrays.asList(e1, e2), 1));
        assertBends("[] [(65.0, 25.0)] [(65.0, 5.0)]", all);
    }

    @Test
    public void groupLayoutRules() {
        Edge bent = (Edge) graph.createDefaultEdge(a, b);
        Edge straight = (Edge) graph.createDefaultEdge(a, b);
        Edge other = (Edge) graph.createDefaultEdge(a, b);
        graph.getEdgeLayout(bent).bends.add(new Point(0, 0));
        graph.getEdgeLayout(other).bends.add(new Point(1, 1));
        List all = Arrays.asList(bent, straight, other);
        // conserved bends stay; edges that are not deviants are left alone
        RouteFactory.layout(graph, Arrays.asList(bent, straight), (byte) 10, 0, true, RouteFactory.singleGroup(all));
        assertBends("[(0.0, 0.0)] [] [(1.0, 1.0)]", all);
        // without smart merging, an edge in both lists is taken twice
        RouteFactory.layout(graph, all, (byte) 10, 0, false,
                RouteFactory.mergedGroup(Arrays.asList(straight), Arrays.asList(straight), 0));
        // Straight is taken twice, which pushes its single bend off the centre line to y 20.
        assertBends("[(0.0, 0.0)] [(65.0, 20.0)] [(1.0, 1.0)]", all);
    }

    /**
     * Joins each edge's bend list as printed by toString, separated by single spaces, so an edge
     * without bends shows as [].
     */
    private void assertBends(String expected, List edges) {
        StringBuilder bends = new StringBuilder();
        for (Object edge : edges) {
            bends.append(bends.length() > 0 ? " " : "").append(graph.getEdgeLayout((Edge) edge).bends);
        }
        assertEquals(expected, bends.toString());
    }
}
