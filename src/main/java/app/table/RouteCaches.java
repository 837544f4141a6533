/*
 * Keeps four lookup tables that pair nodes and edges of a source graph with their counterparts in
 * a target graph, one table for each direction, and starts edge routing runs between the two
 * graphs. putNode and putEdge always fill the forward and the reverse table together, so a lookup
 * from either side matches the other. clear empties all four tables at once. route builds a router
 * whose callback is a new RoutingCallback that receives this object.
 */
package app.table;

import java.util.Collection;

import app.base.Edge;
import app.base.Node;
import app.layout.EdgeRouter;
import app.layout.ListUtil;
import app.layout.RouterCallback;

/**
* Holds interconnected caches for mapping nodes and edges between the two graphs
* involved when routing edges.
*/
final class RouteCaches {
  final GraphWrapper source;
  final RouterCallback handler;
  final GraphWrapper target;

  private final ObjectCache nodeCache, edgeCache;
  private final ObjectCache reverseNodeCache, reverseEdgeCache;

  RouteCaches(GraphWrapper source, RouterCallback handler, GraphWrapper target) {
      this.source = source;
      this.handler = handler;
      this.target = target;
      this.nodeCache = new ObjectCache();
      this.edgeCache = new ObjectCache();
      this.reverseNodeCache = new ObjectCache();
      this.reverseEdgeCache = new ObjectCache();
  }

  Edge reverseEdge(Edge edge) {
      return (Edge) reverseEdgeCache.get(edge);
  }

  Edge edge(Edge edge) {
      return (Edge) edgeCache.get(edge);
  }

  Node reverseNode(Node node) {
      return (Node) reverseNodeCache.get(node);
  }
  Node node(Node node) {
      return (Node) nodeCache.get(node);
  }

  /**
   * Nodes and edges are converted to the router's list types before routing. The handler field is
   * not used here; a fresh callback from createHandler is used instead.
   */
  void route(Collection nodes, Collection edges) {
      EdgeRouter r = new EdgeRouter(createHandler());
      r.route(source, ListUtil.fromNodes(nodes), ListUtil.fromEdges(edges), target);
  }

  void clear() {
      nodeCache.clear();
      edgeCache.clear();
      reverseNodeCache.clear();
      reverseEdgeCache.clear();
  }

  /**
   * The parameters hide the source and target graph fields; here they are the matching edge in
   * each graph.
   */
  void putEdge(Edge source, Edge target) {
      edgeCache.put(source, target);
      reverseEdgeCache.put(target, source);
  }

  void putNode(Node source, Node target) {
      nodeCache.put(source, target);
      reverseNodeCache.put(target, source);
  }

  RouterCallback createHandler() {
    return new RoutingCallback(this);
  }

  }
