/*
 * Edge routing settings (minimal node distance, bends, route all edges) and the routing they drive,
 * in its plainest version: an edge that passes a node closer than the minimal distance is detoured
 * around that node's box grown by the distance (and the grown boxes that overlap it), through bends
 * when bends are on, else by shifting its straight line within its end nodes. Only such edges are
 * routed unless route-all is on, and only the selected edges stored under SETTINGS_KEY when a
 * selection is stored there.
 */
package graph.layout;

import app.graph.LayoutStage;
import app.selection.SelectionState;
import app.table.GraphWrapper;
import graph.base.Edge;
import graph.base.Node;
import graph.core.LayoutGraph;
import graph.geom.Point;

import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class LayoutSettings implements LayoutStage
{
    public static final Object SETTINGS_KEY = "LayoutSettings.SELECTION";
    private static final double EPSILON = 1e-6;
    private double minNodeDistance = 20;
    private boolean useBends = true;
    private boolean routeAllEdges;

    public double getMinNodeDistance()
    {
        return this.minNodeDistance;
    }

    public void setMinNodeDistance(double minNodeDistance)
    {
        this.minNodeDistance = minNodeDistance;
    }

    public boolean isUseBends()
    {
        return this.useBends;
    }

    public void setUseBends(boolean useBends)
    {
        this.useBends = useBends;
    }

    public boolean isRouteAllEdges()
    {
        return this.routeAllEdges;
    }

    public void setRouteAllEdges(boolean routeAllEdges)
    {
        this.routeAllEdges = routeAllEdges;
    }

    /** The gap a node constraint keeps between nodes: room for an edge at the minimal distance from both. */
    public double getDefaultTarget()
    {
        return 2 * this.minNodeDistance;
    }

    public void run(GraphWrapper graph)
    {
        SelectionState selection = graph.getSelectionState(SETTINGS_KEY);
        List edges = new ArrayList(selection == null ? graph.getEdges() : selection.getEdges());
        for (Iterator it = edges.iterator(); it.hasNext();)
        {
            Edge edge = (Edge)it.next();
            LayoutGraph.EdgeLayout layout = graph.getEdgeLayout(edge);
            List path = new ArrayList(layout.bends);
            path.add(0, graph.getEndPoint(edge.source(), layout.sourcePoint));
            path.add(graph.getEndPoint(edge.target(), layout.targetPoint));
            if (this.routeAllEdges || findClash(graph, edge, path) != null)
            {
                if (this.useBends)
                {
                    routeWithBends(graph, edge, (Point)path.get(0), (Point)path.get(path.size() - 1));
                }
                else
                {
                    routeStraight(graph, edge);
                }
            }
        }
    }

    private void routeWithBends(GraphWrapper graph, Edge edge, Point source, Point target)
    {
        List path = new ArrayList(Arrays.asList(source, target));
        // Each detour may pass close to another node; the cap ends detours that keep undoing each other.
        for (int i = 0; i < 4 * graph.getNodes().size(); i++)
        {
            Object[] clash = findClash(graph, edge, path);
            if (clash == null)
            {
                break;
            }
            int index = ((Integer)clash[0]).intValue();
            path.addAll(index + 1, detour((Point)path.get(index), (Point)path.get(index + 1), around(graph, edge, path, (Rectangle2D)clash[1])));
        }
        List bends = graph.getEdgeLayout(edge).bends;
        bends.clear();
        bends.addAll(path.subList(1, path.size() - 1));
    }

    /** Without bends: the straight line is shifted sideways, its ends kept in their nodes, until it is clear. */
    private void routeStraight(GraphWrapper graph, Edge edge)
    {
        Node source = edge.source();
        Node target = edge.target();
        Point from = graph.getCenter(source);
        Point to = graph.getCenter(target);
        double length = Math.max(from.distanceTo(to), EPSILON);
        double nx = (from.y - to.y) / length;
        double ny = (to.x - from.x) / length;
        double limit = from.equals(to) ? 0 : Math.min(reach(graph, source, nx, ny), reach(graph, target, nx, ny));
        LayoutGraph.EdgeLayout layout = graph.getEdgeLayout(edge);
        layout.bends.clear();
        for (double shift = 0; shift <= limit; shift++)
        {
            for (int sign = 1; sign >= -1; sign -= 2)
            {
                Point offset = new Point(sign * shift * nx, sign * shift * ny);
                List path = Arrays.asList(graph.getEndPoint(source, offset), graph.getEndPoint(target, offset));
                if (findClash(graph, edge, path) == null)
                {
                    layout.sourcePoint = layout.targetPoint = offset;
                    return;
                }
            }
        }
        layout.sourcePoint = layout.targetPoint = new Point(0, 0);
    }

    /** How far a node's centre may be shifted along (nx, ny) and stay in the node. */
    private static double reach(LayoutGraph graph, Node node, double nx, double ny)
    {
        return Math.min(graph.getWidth(node) / 2 / Math.abs(nx), graph.getHeight(node) / 2 / Math.abs(ny));
    }

    /**
     * The first segment of the path that passes a node other than the edge's ends closer than the
     * minimal distance, as its index and the node's grown box; null when there is none. A node
     * whose grown box holds an end of the edge cannot be detoured and is passed over.
     */
    private Object[] findClash(LayoutGraph graph, Edge edge, List path)
    {
        for (int i = 0; i + 1 < path.size(); i++)
        {
            Point a = (Point)path.get(i);
            Point b = (Point)path.get(i + 1);
            for (Iterator it = graph.getNodes().iterator(); it.hasNext();)
            {
                Node node = (Node)it.next();
                if (node == edge.source() || node == edge.target())
                {
                    continue;
                }
                Rectangle2D box = box(graph, node);
                if (distance(box, a, b) < this.minNodeDistance - EPSILON && !(i == 0 && grow(box, -EPSILON).contains(a.x, a.y)) && !(i + 2 == path.size() && grow(box, -EPSILON).contains(b.x, b.y)))
                {
                    return new Object[] {Integer.valueOf(i), grow(box, 0)};
                }
            }
        }
        return null;
    }

    /**
     * The grown box together with the grown boxes of the other nodes that overlap it, as no way at
     * the minimal distance leads between such nodes; those that hold an end of the edge are left out.
     */
    private Rectangle2D around(LayoutGraph graph, Edge edge, List path, Rectangle2D grown)
    {
        Point first = (Point)path.get(0);
        Point last = (Point)path.get(path.size() - 1);
        for (boolean grew = true; grew;)
        {
            grew = false;
            for (Iterator it = graph.getNodes().iterator(); it.hasNext();)
            {
                Node node = (Node)it.next();
                Rectangle2D other = grow(box(graph, node), 0);
                if (node != edge.source() && node != edge.target() && other.intersects(grown) && !grown.contains(other) && !other.contains(first.x, first.y) && !other.contains(last.x, last.y))
                {
                    grown.add(other);
                    grew = true;
                }
            }
        }
        return grown;
    }

    private static Rectangle2D box(LayoutGraph graph, Node node)
    {
        return new Rectangle2D.Double(graph.getX(node), graph.getY(node), graph.getWidth(node), graph.getHeight(node));
    }

    private Rectangle2D grow(Rectangle2D box, double extra)
    {
        double d = this.minNodeDistance + extra;
        return new Rectangle2D.Double(box.getX() - d, box.getY() - d, box.getWidth() + 2 * d, box.getHeight() + 2 * d);
    }

    private static double distance(Rectangle2D box, Point a, Point b)
    {
        if (box.intersectsLine(a.x, a.y, b.x, b.y))
        {
            return 0;
        }
        double min = Math.min(distance(box, a), distance(box, b));
        for (int corner = 0; corner < 4; corner++)
        {
            double x = corner % 2 == 0 ? box.getMinX() : box.getMaxX();
            double y = corner < 2 ? box.getMinY() : box.getMaxY();
            min = Math.min(min, Line2D.ptSegDist(a.x, a.y, b.x, b.y, x, y));
        }
        return min;
    }

    private static double distance(Rectangle2D box, Point p)
    {
        return Math.hypot(Math.max(Math.max(box.getMinX() - p.x, p.x - box.getMaxX()), 0), Math.max(Math.max(box.getMinY() - p.y, p.y - box.getMaxY()), 0));
    }

    /**
     * The bends that lead from a to b around the box: the shorter of the two ways from a to b along
     * the convex hull of a, b and the box's corners (a and b are on that hull when the segment
     * crosses the box).
     */
    private static List detour(Point a, Point b, Rectangle2D box)
    {
        List points = new ArrayList(Arrays.asList(a, b,
            new Point(box.getMinX(), box.getMinY()), new Point(box.getMaxX(), box.getMinY()),
            new Point(box.getMaxX(), box.getMaxY()), new Point(box.getMinX(), box.getMaxY())));
        Collections.sort(points, new Comparator()
        {
            public int compare(Object o1, Object o2)
            {
                Point p = (Point)o1;
                Point q = (Point)o2;
                return p.x != q.x ? Double.compare(p.x, q.x) : Double.compare(p.y, q.y);
            }
        });
        // Monotone chain: the lower hull left to right, then the upper hull right to left.
        List hull = new ArrayList();
        for (int pass = 0; pass < 2; pass++)
        {
            int start = hull.size();
            for (Iterator it = points.iterator(); it.hasNext();)
            {
                Point p = (Point)it.next();
                while (hull.size() >= start + 2 && drops(hull, p, a, b))
                {
                    hull.remove(hull.size() - 1);
                }
                hull.add(p);
            }
            hull.remove(hull.size() - 1);
            Collections.reverse(points);
        }
        int from = hull.indexOf(a);
        int to = hull.indexOf(b);
        List one = new ArrayList();
        List other = new ArrayList();
        if (from < 0 || to < 0)
        {
            return one;
        }
        for (int i = (from + 1) % hull.size(); i != to; i = (i + 1) % hull.size())
        {
            one.add(hull.get(i));
        }
        for (int i = (from + hull.size() - 1) % hull.size(); i != to; i = (i + hull.size() - 1) % hull.size())
        {
            other.add(hull.get(i));
        }
        return other.isEmpty() || !one.isEmpty() && length(a, one, b) <= length(a, other, b) ? one : other;
    }

    /**
     * Whether the hull's last point goes when p follows: on a turn the wrong way, or in line unless
     * it is an end of the segment (an end on a side of the box stays on the hull).
     */
    private static boolean drops(List hull, Point p, Point a, Point b)
    {
        Point last = (Point)hull.get(hull.size() - 1);
        double turn = cross((Point)hull.get(hull.size() - 2), last, p);
        return turn < 0 || turn == 0 && last != a && last != b;
    }

    private static double cross(Point o, Point p, Point q)
    {
        return (p.x - o.x) * (q.y - o.y) - (p.y - o.y) * (q.x - o.x);
    }

    private static double length(Point a, List bends, Point b)
    {
        double length = 0;
        Point last = a;
        for (Iterator it = bends.iterator(); it.hasNext();)
        {
            Point p = (Point)it.next();
            length += last.distanceTo(p);
            last = p;
        }
        return length + last.distanceTo(b);
    }
}
