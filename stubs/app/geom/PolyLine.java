/*
 * Stand-in for the view library's polyline: points joined in order.
 */
package app.geom;

import java.awt.geom.Path2D;

public class PolyLine {
    private final Point[] points;

    public PolyLine(Point[] points) {
        this.points = points;
    }

    /** The line as a Java2D path. */
    public Path2D toPath() {
        Path2D path = new Path2D.Double();
        path.moveTo(points[0].getX(), points[0].getY());
        for (int i = 1; i < points.length; i++) {
            path.lineTo(points[i].getX(), points[i].getY());
        }
        return path;
    }
}
