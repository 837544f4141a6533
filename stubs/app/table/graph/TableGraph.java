/*
 * Stand-in for the view library's table graph: the graph (GraphWrapper) as GroupLayouter sees it,
 * node centres and edge layouts.
 */
package app.table.graph;

import graph.base.Edge;
import graph.base.Node;
import graph.core.LayoutGraph;
import graph.geom.Point;

public interface TableGraph {
    Point getCenter(Node node);

    LayoutGraph.EdgeLayout getEdgeLayout(Edge edge);
}
