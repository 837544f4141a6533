/*
 * Stand-in for the layout library's edge router, in its plainest version: it copies the given
 * nodes of a source graph into a target graph, creates each given edge there between the copies
 * of its ends (copying ends not given) and routes it as a polyline from centre to centre that
 * detours, over the side of least deviation, around each other node it would pass closer than
 * MIN_DISTANCE. The callback hears of each node and edge created, with its original.
 */
package app.layout;

import app.table.GraphWrapper;
import graph.base.Edge;
import graph.base.Node;
import graph.geom.Point;

import java.awt.geom.Rectangle2D;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EdgeRouter {
    public static final double MIN_DISTANCE = 10;
    private final RouterCallback callback;
    private final Map copies = new HashMap();

    public EdgeRouter(RouterCallback callback) {
        this.callback = callback;
    }

    public void route(GraphWrapper source, List nodes, List edges, GraphWrapper target) {
        for (Iterator it = nodes.iterator(); it.hasNext();) {
            copy(source, (Node) it.next(), target);
        }
        for (Iterator it = edges.iterator(); it.hasNext();) {
            Edge edge = (Edge) it.next();
            Edge copy = (Edge) target.createDefaultEdge(copy(source, edge.source(), target),
                    copy(source, edge.target(), target));
            callback.edgeCreated(edge, copy);
            detour(target, copy);
        }
    }

    private Node copy(GraphWrapper source, Node node, GraphWrapper target) {
        Node copy = (Node) copies.get(node);
        if (copy == null) {
            copy = (Node) target.createNodeAt(source.getX(node), source.getY(node));
            target.setNodeSize(copy, source.getWidth(node), source.getHeight(node));
            copies.put(node, copy);
            callback.nodeCreated(node, copy);
        }
        return copy;
    }

    private void detour(GraphWrapper graph, Edge edge) {
        final Point from = graph.getCenter(edge.source());
        Point to = graph.getCenter(edge.target());
        final double dx = to.x - from.x, dy = to.y - from.y;
        List bends = graph.getEdgeLayout(edge).bends;
        for (Iterator it = graph.getNodes().iterator(); it.hasNext();) {
            Node node = (Node) it.next();
            Rectangle2D box = new Rectangle2D.Double(node.x - MIN_DISTANCE, node.y - MIN_DISTANCE,
                    node.width + 2 * MIN_DISTANCE, node.height + 2 * MIN_DISTANCE);
            if (node == edge.source() || node == edge.target() || !box.intersectsLine(from.x, from.y, to.x, to.y)) {
                continue;
            }
            // the box corners on each side of the line; the side nearer to the line is taken
            Point[] corners = {new Point(box.getMinX(), box.getMinY()), new Point(box.getMaxX(), box.getMinY()),
                    new Point(box.getMaxX(), box.getMaxY()), new Point(box.getMinX(), box.getMaxY())};
            double[] crosses = new double[4];
            double left = 0, right = 0;
            for (int i = 0; i < 4; i++) {
                crosses[i] = dx * (corners[i].y - from.y) - dy * (corners[i].x - from.x);
                if (crosses[i] < 0) {
                    left -= crosses[i];
                } else {
                    right += crosses[i];
                }
            }
            for (int i = 0; i < 4; i++) {
                if ((crosses[i] < 0) == (left <= right)) {
                    bends.add(corners[i]);
                }
            }
        }
        Collections.sort(bends, new Comparator() {
            public int compare(Object a, Object b) {
                return Double.compare(along((Point) a), along((Point) b));
            }

            private double along(Point p) {
                return (p.x - from.x) * dx + (p.y - from.y) * dy;
            }
        });
    }
}
