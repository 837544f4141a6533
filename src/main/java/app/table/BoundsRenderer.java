/*
 * Draws world rectangles in a view shown at a zoom factor: a one-pixel outline of the rectangle
 * scaled to view pixels. toViewBounds gives the pixels that outline covers.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

class BoundsRenderer {
    private final double zoom;

    BoundsRenderer(double zoom) {
        this.zoom = zoom;
    }

    void paintBounds(Graphics2D gfx, Rectangle2D rect) {
        Rectangle view = toViewBounds(rect);
        gfx.drawRect(view.x, view.y, view.width - 1, view.height - 1);
    }

    Rectangle toViewBounds(Rectangle2D rect) {
        Rectangle view = AffineTransform.getScaleInstance(zoom, zoom).createTransformedShape(rect).getBounds();
        // drawRect covers one more pixel to the right and below
        view.width++;
        view.height++;
        return view;
    }
}
