/*
 * Builds edge paths into a GeneralPath: a direct line between the ports, or a line through the
 * context's bends whose corners are cut at a radius from each bend (at most half a segment),
 * rounded by a quadratic curve or angular by a straight cut. Each returns the number of curve
 * control points it put into the path.
 */
package app.table;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

final class PathUtil {
    private PathUtil() {
    }

    static byte createDirectPath(PathContext context, GeneralPath path, Point2D source, Point2D target) {
        path.moveTo(source.getX(), source.getY());
        path.lineTo(target.getX(), target.getY());
        return 0;
    }

    static byte createRoundedPath(PathContext context, GeneralPath path, Point2D source, Point2D target,
            double radius) {
        return createCornerPath(context, path, source, target, radius, true);
    }

    static byte createAngularPath(PathContext context, GeneralPath path, Point2D source, Point2D target,
            double radius) {
        return createCornerPath(context, path, source, target, radius, false);
    }

    private static byte createCornerPath(PathContext context, GeneralPath path, Point2D source,
            Point2D target, double radius, boolean rounded) {
        PointList bends = context.points;
        byte controlPoints = 0;
        path.moveTo(source.getX(), source.getY());
        Point2D previous = source;
        for (int i = 0; i < bends.size(); i++) {
            Point2D bend = (Point2D) bends.get(i);
            Point2D after = towards(bend, i + 1 < bends.size() ? (Point2D) bends.get(i + 1) : target, radius);
            Point2D before = towards(bend, previous, radius);
            path.lineTo(before.getX(), before.getY());
            if (rounded) {
                path.quadTo(bend.getX(), bend.getY(), after.getX(), after.getY());
                controlPoints++;
            } else {
                path.lineTo(after.getX(), after.getY());
            }
            previous = bend;
        }
        path.lineTo(target.getX(), target.getY());
        return controlPoints;
    }

    /** The point at the given distance from one point towards another, at most half way. */
    private static Point2D towards(Point2D from, Point2D to, double distance) {
        double length = from.distance(to);
        double share = length == 0 ? 0 : Math.min(distance, length / 2) / length;
        return new Point2D.Double(from.getX() + (to.getX() - from.getX()) * share,
                from.getY() + (to.getY() - from.getY()) * share);
    }
}
