/*
 * Stand-in for the graph model's node type: implemented by the program's one node class,
 * graph.base.Node.
 */
package app.graph;

public interface Node {
}
