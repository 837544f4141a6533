/*
 * Draws each polyline in routes through the owner's paintRoute with the stored edge and node, then
 * draws the owner's marker when marker display is on and a marker exists. getBounds uses the same
 * condition to widen the stored bounds by the marker bounds, so the reported area covers
 * everything paint draws.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

import app.base.Edge;
import app.base.ItemCursor;
import app.base.ItemList;
import app.base.Node;
import app.geom.PolyLine;

/**
* Paints a list of routes and, if enabled, the owner's marker.
*/
class RouteLayer implements Drawable {
  ItemList routes;
  Rectangle2D bounds;
  Node node;
  Edge edge;

  private final RoutePreview owner;
  RouteLayer(RoutePreview owner, ItemList routes, Rectangle2D bounds, Edge edge,
          Node node) {
      this.owner = owner;
      this.routes = routes;
      this.bounds = bounds;
      this.edge = edge;
      this.node = node;
  }

  public void paint(Graphics2D gfx) {
      // Every item in routes must be a PolyLine, or the cast fails.
      for (ItemCursor it = routes.cursor(); it.ok(); it.next()) {
          owner.paintRoute(gfx, (PolyLine) it.current(), edge, node);
      }


      if (RoutePreview.isMarkerVisible(owner)) {
          if (owner.marker != null) {
              owner.paintMarker(gfx, owner.marker);
          }
      }

  }

  public Rectangle getBounds() {
      if (RoutePreview.isMarkerVisible(owner)) {
          if (owner.marker != null) {
              // Rectangle2D.getBounds rounds the stored bounds out to whole pixels before the
              // union.
              return bounds.getBounds().createUnion(RoutePreview.markerBounds(owner))
                      .getBounds();
          }
      }
      return bounds.getBounds();
  }
  }
