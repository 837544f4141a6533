/*
 * Stand-in for the view library's graph hierarchy (nesting of nodes in groups): one is
 * set up for a graph, and forGraph finds it again; a graph without one answers null.
 */
package a.table.hierarchy;

import java.util.Map;
import java.util.WeakHashMap;

public class Hierarchy {
    private static final Map HIERARCHIES = new WeakHashMap();

    public Hierarchy(a.graph.Graph graph) {
        HIERARCHIES.put(graph, this);
    }

    public static Hierarchy forGraph(a.graph.Graph graph) {
        return (Hierarchy) HIERARCHIES.get(graph);
    }
}
