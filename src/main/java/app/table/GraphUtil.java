/*
 * Helpers on a GraphWrapper.
 */
package app.table;

import app.selection.SelectionState;
import graph.base.Node;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GraphUtil {
    private GraphUtil() {
    }

    /** The graph's selected nodes and edges, each in the order they were selected. */
    public static SelectionState captureSelection(GraphWrapper graph) {
        List nodes = new ArrayList();
        List edges = new ArrayList();
        for (Iterator it = graph.getSelection().iterator(); it.hasNext();) {
            Object item = it.next();
            (item instanceof Node ? nodes : edges).add(item);
        }
        return new SelectionState(nodes, edges);
    }
}
