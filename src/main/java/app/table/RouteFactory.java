/*
 * Static helpers that create three kinds of edge grouping and run a GroupLayouter with one of
 * them. The only constructor is private, so the class is never instantiated. layout builds a new
 * layouter on each call from the graph, spacing, smart and conserve values, then applies it to
 * deviants with the given grouping.
 */
package app.table;

import java.util.Collection;

import app.table.graph.TableGraph;

/**
* Static helpers for creating edge groupings and laying out edges with them.
*/
class RouteFactory {
  private RouteFactory() {
  }

  /**
   * Lays out the given edges on the given graph using the given grouping.
   */
  static void layout(TableGraph graph, Collection deviants, byte spacing, int smart, boolean conserve, EdgeGrouping grouping) {
      new GroupLayouter(graph, spacing, smart, conserve).apply(deviants, grouping);
  }

  static EdgeGrouping singleGroup(Collection edges) {
      return new SingleEdgeGrouping(edges);
  }

  /**
   * smart is given to the merged grouping here, in addition to the layouter in layout.
   */
  static EdgeGrouping mergedGroup(Collection source, Collection target, int smart) {
      return new MergedEdgeGrouping(source, target, smart);
  }

  static EdgeGrouping pairedGroup(Collection source, Collection target) {
      return new PairedEdgeGrouping(source, target);
  }
  }
