/*
 * Path calculator of the default routing configuration: a straight line from the source port
 * through each bend to the target port.
 */
package app.table;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.util.Iterator;

public class DefaultPathCalculator implements PathCalculator {
    public byte route(PathContext context, PointList points, GeneralPath path, Point2D source, Point2D target) {
        path.moveTo(source.getX(), source.getY());
        for (Iterator it = points.iterator(); it.hasNext();) {
            Point2D bend = (Point2D) it.next();
            path.lineTo(bend.getX(), bend.getY());
        }
        path.lineTo(target.getX(), target.getY());
        return 0;
    }
}
