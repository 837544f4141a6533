/*
 * Holds the layout bookkeeping for one node: the node, an id, and edge lists filled through
 * addEdge and later trimmed through addPort. addEdge puts each edge in both sourceEdges and
 * targetEdges and returns the targetEdges cell. Passing that cell to addPort removes it, so
 * targetEdges keeps only the edges whose cells were never passed back. sortEdges applies one
 * comparator to both lists, and isSorted checks the anchors of sourceEdges. The owner point and
 * edge collection are set from outside, by instance setters or by static helpers that return the
 * assigned value.
 */
package graph.layout;

import graph.base.Edge;
import graph.base.EdgeCursor;
import graph.base.EdgeList;
import graph.base.ListCell;
import graph.base.Node;
import graph.core.LayoutGraph;
import graph.geom.Point;
import app.table.BitKey;

import java.util.Collection;
import java.util.Comparator;

class NodeRecord
{
    private final Node node;
    private final Object id;
    /**
     * Receives every added edge; the shown code only adds to and sorts this list and never removes
     * from it.
     */
    private final EdgeList sourceEdges;
    /**
     * Starts with the same edges as sourceEdges but loses each cell handed to addPort;
     * getTargetPorts returns this live list itself.
     */
    private final EdgeList targetEdges;
    private final EdgeList ports;
    private Collection edgeList;
    private Point owner;

    private static final long KEY = BitKey.createPair(-372734636911169681L, 4743592966668319404L, null).scramble(13645500929333L);

    NodeRecord(Node node, Object id)
    {
        this.node = node;
        this.id = id;
        this.ports = new EdgeList();
        // edgeList and owner stay null until setEdgeList or setOwner assigns them, so their
        // getters can return null.
        this.edgeList = null;
        this.owner = null;
        this.sourceEdges = new EdgeList();
        this.targetEdges = new EdgeList();
    }

    Object getId()
    {
        return this.id;
    }

        Node getNode()
    {
        return this.node;
    }

        EdgeList getPorts()
    {
        return this.ports;
    }

        Collection getEdgeList()
    {
        return this.edgeList;
    }

        Point getOwner()
    {
        return this.owner;
    }

    void setOwner(Point owner)
    {
        this.owner = owner;
    }


        EdgeCursor getSourceEdges()
    {
        return this.sourceEdges.edges();
    }

        EdgeCursor getTargetEdges()
    {
        return this.targetEdges.edges();
    }

        EdgeList getTargetPorts()
    {
        return this.targetEdges;
    }

        /**
         * Before any sort, this is the earliest added edge whose cell has not been removed through
         * addPort.
         */
        Edge getFirstEdge()
    {
        return this.targetEdges.firstEdge();
    }

    /**
     * Sorting both lists with the same comparator keeps the edges they share in the same relative
     * order.
     */
    void sortEdges(Comparator comparator)
    {
        this.sourceEdges.sort(comparator);
        this.targetEdges.sort(comparator);
    }

        /**
         * The returned cell belongs to targetEdges; keep it if the edge may later be dropped
         * through addPort.
         */
        ListCell addEdge(Edge edge)
    {
        this.sourceEdges.add(edge);
        return this.targetEdges.append(edge);
    }

    /**
     * Removes only from targetEdges, so the cell must come from addEdge on this same record.
     */
    void addPort(ListCell port)
    {
        this.targetEdges.removeCell(port);
    }

    // True if every source edge has the same anchor as the first one.
    boolean isSorted()
    {
        // The loop starts with the first edge itself, so a list with a single edge is reported as
        // sorted.
        int mode = LayoutFlags.mode;
        LayoutGraph layout = this.node.getGraph();
        Point firstAnchor = LayoutUtil.getAnchor(layout.getEdgeLayout(this.sourceEdges.firstEdge()));
        EdgeCursor it;

        for (it = this.sourceEdges.edges(); it.ok(); it.next())
        {
            boolean same = firstAnchor.equals(LayoutUtil.getAnchor(layout.getEdgeLayout(it.edge())));
            if (mode != 0)
            {
                return same;
            }

            if (same)
            {
                continue;
            }

            return false;
        }

        return true;
    }

    public String toString()
    {
        long key = KEY ^ 0x65447fc2f72aL;
        return new StringBuffer().append("[node=").append(this.node).append(" id=").append(this.id).append("]").toString();
    }

        /**
         * Returns the value just assigned, so a caller can set it and use it in one expression.
         */
        static Point setOwner(NodeRecord record, Point owner)
    {
        return record.owner = owner;
    }

        static EdgeList getPorts(NodeRecord record)
    {
        return record.ports;
    }

        static Collection setEdgeList(NodeRecord record, Collection edgeList)
    {
        return record.edgeList = edgeList;
    }
}
