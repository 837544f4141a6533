/*
 * Stand-in for the view library's node type: implemented by the program's one node class, graph.base.Node.
 */
package app.base;

public interface Node {
}
