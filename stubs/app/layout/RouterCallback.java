/*
 * Stand-in for the layout library's router callback: told of each node and edge the router
 * creates in the target graph, with the original it stands for.
 */
package app.layout;

import app.base.Edge;
import app.base.Node;

public interface RouterCallback {
    void nodeCreated(Node original, Node copy);

    void edgeCreated(Edge original, Edge copy);
}
