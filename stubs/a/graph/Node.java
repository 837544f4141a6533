/*
 * Stand-in for the GraphML library's node type: implemented by the program's one node class, graph.base.Node.
 */
package a.graph;

public interface Node {
}
