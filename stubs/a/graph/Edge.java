/*
 * Stand-in for the GraphML library's edge type: implemented by the program's one edge class, graph.base.Edge.
 */
package a.graph;

public interface Edge {
}
