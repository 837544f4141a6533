/*
 * The view's graph: a LayoutGraph that keeps a realizer per node and per edge, an update bracket
 * and the selection states stored under keys.
 */
package app.table;

import a.table.EdgeRealizer;
import app.selection.SelectionState;
import app.table.graph.TableGraph;
import graph.base.Edge;
import graph.base.Node;
import graph.core.LayoutGraph;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps a realizer beside each node and edge of a LayoutGraph and keeps a node's location and size
 * the same in both. A node is created together with a realizer, and the realizer's geometry is
 * copied into the graph; an edge only has its realizer registered. The class also counts nested
 * update brackets and records applied property-change updates in order. It stores selection states
 * under keys and holds the selection as a set kept in insertion order.
 */
public class GraphWrapper extends LayoutGraph implements TableGraph {
    private final Map nodeRealizers = new HashMap();
    private final Map edgeRealizers = new HashMap();
    private final Map selectionStates = new HashMap();
    private final Set selected = new LinkedHashSet();
    private final List updates = new ArrayList();
    private int updateDepth;

    public a.graph.Node createNodeWith(YNode realizer) {
        Node node = createNode();
        // The realizer is not in the map yet, so the overridden setters find none and only copy
        // its geometry into the graph.
        setLocation(node, realizer.getX(), realizer.getY());
        setSize(node, realizer.getWidth(), realizer.getHeight());
        nodeRealizers.put(node, realizer);
        return node;
    }

    public a.graph.Node createNodeAt(double x, double y) {
        YNode realizer = new YNode();
        realizer.setLocation(x, y);
        return createNodeWith(realizer);
    }

    public a.graph.Node createDefaultNode() {
        return createNodeWith(new YNode());
    }

    public void setNodeSize(a.graph.Node node, double width, double height) {
        setSize((Node) node, width, height);
    }

    /**
     * A node with no realizer, such as one made by a plain createNode, changes only in the graph.
     */
    public void setSize(Node node, double width, double height) {
        super.setSize(node, width, height);
        YNode realizer = getRealizer(node);
        if (realizer != null) {
            realizer.setSize(width, height);
        }
    }

    public void setLocation(Node node, double x, double y) {
        super.setLocation(node, x, y);
        YNode realizer = getRealizer(node);
        if (realizer != null) {
            realizer.setLocation(x, y);
        }
    }

    public YNode getRealizer(Node node) {
        return (YNode) nodeRealizers.get(node);
    }

    public a.graph.Edge createEdgeWith(a.graph.Node source, a.graph.Node target, EdgeRealizer realizer) {
        Edge edge = createEdge((Node) source, (Node) target);
        edgeRealizers.put(edge, realizer);
        return edge;
    }

    public a.graph.Edge createDefaultEdge(a.graph.Node source, a.graph.Node target) {
        return createEdgeWith(source, target, new EdgeRealizer());
    }

    public EdgeRealizer getRealizer(Edge edge) {
        return (EdgeRealizer) edgeRealizers.get(edge);
    }

    /**
     * Brackets nest: begin, begin, end leaves the depth at 1, so isUpdating stays true until the
     * last end.
     */
    public void beginUpdate() {
        updateDepth++;
    }

    public void endUpdate() {
        updateDepth--;
    }

    /** Records an update (LabelUpdate and NodeUpdate build them) among the graph's updates. */
    public void apply(PropertyChangeEvent update) {
        // getUpdates returns this same list, so a caller holding it also sees updates recorded
        // later.
        updates.add(update);
    }

    /** The updates applied, in order. */
    public List getUpdates() {
        return updates;
    }

    public boolean isUpdating() {
        return updateDepth > 0;
    }

    public void setSelectionState(Object key, SelectionState state) {
        // A null state removes the key, so getSelectionState then gives null for it.
        if (state == null) {
            selectionStates.remove(key);
        } else {
            selectionStates.put(key, state);
        }
    }

    public SelectionState getSelectionState(Object key) {
        return (SelectionState) selectionStates.get(key);
    }

    public void setSelected(Object item, boolean selected) {
        if (selected) {
            // Selecting an item that is already selected keeps its first place in the order.
            this.selected.add(item);
        } else {
            this.selected.remove(item);
        }
    }

    public boolean isSelected(Object item) {
        return selected.contains(item);
    }

    /** Selected nodes and edges, in the order they were selected. */
    public Set getSelection() {
        // This is the live set, so changing it changes the selection.
        return selected;
    }
}
