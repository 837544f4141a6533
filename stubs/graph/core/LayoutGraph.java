/*
 * Stand-in for the graph library's layout graph: the one graph class of the whole program. It
 * holds nodes with their bounds and edges with their layouts (end points and bends).
 */
package graph.core;

import graph.base.Edge;
import graph.base.Node;
import graph.geom.Point;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LayoutGraph implements a.graph.Graph
{
    private final List nodes = new ArrayList();
    private final List edges = new ArrayList();
    private final Map edgeLayouts = new HashMap();
    final Map sourceConstraints = new HashMap();
    final Map targetConstraints = new HashMap();
    private int nextIndex;

    public Node createNode()
    {
        Node node = new Node(this, this.nextIndex++);
        this.nodes.add(node);
        return node;
    }

    public Edge createEdge(Node source, Node target)
    {
        Edge edge = new Edge(source, target, this.nextIndex++);
        this.edges.add(edge);
        this.edgeLayouts.put(edge, new EdgeLayout());
        return edge;
    }

    /** The live list of nodes, in creation order. */
    public List getNodes()
    {
        return this.nodes;
    }

    /** The live list of edges, in creation order. */
    public List getEdges()
    {
        return this.edges;
    }

    public void setSize(Node node, double width, double height)
    {
        node.width = width;
        node.height = height;
    }

    public void setLocation(Node node, double x, double y)
    {
        node.x = x;
        node.y = y;
    }

    public double getX(Node node)
    {
        return node.x;
    }

    public double getY(Node node)
    {
        return node.y;
    }

    public double getWidth(Node node)
    {
        return node.width;
    }

    public double getHeight(Node node)
    {
        return node.height;
    }

    public Point getCenter(Node node)
    {
        return new Point(node.x + node.width / 2, node.y + node.height / 2);
    }

    /** An edge end: the node's centre moved by the end's offset. */
    public Point getEndPoint(Node node, Point offset)
    {
        Point center = getCenter(node);
        return new Point(center.x + offset.x, center.y + offset.y);
    }

    public EdgeLayout getEdgeLayout(Edge edge)
    {
        return (EdgeLayout)this.edgeLayouts.get(edge);
    }

    /**
     * The route of one edge: source and target points as offsets from the end nodes' centres, and
     * the bends between them in absolute coordinates.
     */
    public static class EdgeLayout
    {
        public Point sourcePoint = new Point(0, 0);
        public Point targetPoint = new Point(0, 0);
        public final List bends = new ArrayList();
    }
}
