/*
 * Path calculator of a routing configuration: builds the drawn path of an edge from its ports
 * and bends; one is required.
 */
package app.table;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public interface PathCalculator {
    byte route(PathContext context, PointList points, GeneralPath path, Point2D source, Point2D target);
}
