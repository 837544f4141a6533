/*
 * Stand-in for the view library's edge type: implemented by the program's one edge class, graph.base.Edge.
 */
package app.base;

public interface Edge {
}
