/*
 * Builds the drawn path for an edge. With no bend points it asks PathUtil for a direct line
 * between the ports; otherwise it asks for a path through the bends, rounded or angular depending
 * on a mutable flag that defaults to true. The byte returned by the chosen PathUtil call is passed
 * back unchanged.
 */
package app.table;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * Path calculator that connects the ports by a straight line if there are no bends,
 * and otherwise by a path through the bends, optionally with rounded corners.
 */
public class RoundedBendHandler implements PathCalculator {

    /**
     * Passed to both the rounded and the angular path builders.
     */
    private static final double RADIUS = 0.75d;

    private boolean rounded;

    public RoundedBendHandler() {
        this(true);
    }

    public RoundedBendHandler(boolean rounded) {
        this.rounded = rounded;
    }

    public boolean isRounded() {
        return rounded;
    }

    public void setRounded(boolean rounded) {
        this.rounded = rounded;
    }

    public byte route(PathContext context, PointList points, GeneralPath path, Point2D sourcePort, Point2D targetPort) {
        byte controlPointSettings;
        // points only chooses the branch; it is not passed on to PathUtil.
        if (points.isEmpty()) {
            // no bend points present - create single line between the two ports
            controlPointSettings = PathUtil.createDirectPath(context, path, sourcePort, targetPort);
        } else {
            // bends present - create path through the bends
            if (isRounded()) {
                controlPointSettings = PathUtil.createRoundedPath(context, path,
                    sourcePort, targetPort, RADIUS);
            } else {
                controlPointSettings = PathUtil.createAngularPath(context, path,
                    sourcePort, targetPort, RADIUS);
            }
        }
        return controlPointSettings;
    }

}
