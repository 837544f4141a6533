/*
 * Router callback that records each node and edge the router creates in the target graph, with
 * its original in the source graph, in the caches of a RouteCaches.
 */
package app.table;

import app.base.Edge;
import app.base.Node;
import app.layout.RouterCallback;

class RoutingCallback implements RouterCallback {
    private final RouteCaches caches;

    RoutingCallback(RouteCaches caches) {
        this.caches = caches;
    }

    public void nodeCreated(Node original, Node copy) {
        caches.putNode(original, copy);
    }

    public void edgeCreated(Edge original, Edge copy) {
        caches.putEdge(original, copy);
    }
}
