/*
 * Stand-in for the GraphML library's graph type: implemented by graph.core.LayoutGraph.
 */
package a.graph;

public interface Graph {
}
