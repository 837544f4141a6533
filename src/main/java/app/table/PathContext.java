/*
 * What a path is built in: the bends of the edge whose path it is.
 */
package app.table;

public class PathContext {
    final PointList points;

    PathContext(PointList points) {
        this.points = points;
    }
}
