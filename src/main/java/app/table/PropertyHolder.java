/*
 * Edge realizer that holds a routing configuration from the shared RouterRegistry and the drawn
 * path of its edge: update recomputes the path from the edge's ports and bends in the graph with
 * the configuration's path calculator, or with the registry's default one while none is bound.
 */
package app.table;

import a.table.EdgeRealizer;
import graph.base.Edge;
import graph.base.Node;
import graph.core.LayoutGraph;
import graph.geom.Point;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.util.Iterator;

public class PropertyHolder extends EdgeRealizer {
    private static RouterRegistry registry;
    private final GraphWrapper graph;
    private final GeneralPath path = new GeneralPath();
    private RouteConfig config;

    public PropertyHolder(GraphWrapper graph) {
        this.graph = graph;
    }

    /** The registry shared by all edge realizers. */
    public static RouterRegistry getRegistry() {
        if (registry == null) {
            registry = new RouterRegistry();
        }
        return registry;
    }

    static RouteConfig getConfig(PropertyHolder holder) {
        return holder.config;
    }

    static void setConfig(PropertyHolder holder, RouteConfig config) {
        holder.config = config;
    }

    public GeneralPath getPath() {
        return path;
    }

    public void update() {
        path.reset();
        for (Iterator it = graph.getEdges().iterator(); it.hasNext();) {
            Edge edge = (Edge) it.next();
            if (graph.getRealizer(edge) == this) {
                LayoutGraph.EdgeLayout layout = graph.getEdgeLayout(edge);
                PointList bends = new PointList();
                for (Iterator b = layout.bends.iterator(); b.hasNext();) {
                    Point bend = (Point) b.next();
                    bends.add(new Point2D.Double(bend.x, bend.y));
                }
                RouteConfig used = config != null ? config : getRegistry().getDefaultConfig();
                used.pathCalculator.route(new PathContext(bends), bends, path,
                        port(edge.source(), layout.sourcePoint), port(edge.target(), layout.targetPoint));
            }
        }
    }

    /** An edge end: the node's centre moved by the port offset. */
    private Point2D port(Node node, Point offset) {
        Point end = graph.getEndPoint(node, offset);
        return new Point2D.Double(end.x, end.y);
    }
}
