/*
 * Shows routes while an edge is being routed: paintRoute draws a route as a line, and a marker
 * (a shape, null while there is none) is drawn filled while marker display is on.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import app.base.Edge;
import app.base.Node;
import app.geom.PolyLine;

class RoutePreview {
    Shape marker;
    boolean markerVisible;

    /** The edge and node name what is previewed; drawing needs only the route. */
    void paintRoute(Graphics2D gfx, PolyLine route, Edge edge, Node node) {
        gfx.draw(route.toPath());
    }

    void paintMarker(Graphics2D gfx, Shape marker) {
        gfx.fill(marker);
    }

    static boolean isMarkerVisible(RoutePreview preview) {
        return preview.markerVisible;
    }

    static Rectangle2D markerBounds(RoutePreview preview) {
        return preview.marker.getBounds2D();
    }
}
