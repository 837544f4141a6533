/*
 * Static helpers of the routing code: the anchor of an edge layout and the order of sort keys.
 */
package graph.layout;

import graph.core.LayoutGraph;
import graph.geom.Point;

class LayoutUtil
{
    // The anchor is the source point of the edge's layout.
    static Point getAnchor(LayoutGraph.EdgeLayout layout)
    {
        return layout.sourcePoint;
    }

    static int compareKeys(double key1, double key2)
    {
        return Double.compare(key1, key2);
    }
}
