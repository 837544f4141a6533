/*
 * Static helpers on the view's graph: captureSelection takes the graph's selected nodes and edges
 * as one selection state.
 */
package app.table;

import app.selection.SelectionState;
import graph.base.Edge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GraphUtil {
  private GraphUtil() {
  }

  public static SelectionState captureSelection(GraphWrapper graph) {
    List nodes = new ArrayList();
    List edges = new ArrayList();
    for (Iterator it = graph.getSelection().iterator(); it.hasNext();) {
      Object item = it.next();
      (item instanceof Edge ? edges : nodes).add(item);
    }
    return new SelectionState(nodes, edges);
  }
}
