/*
 * Drawable that hands one fixed rectangle to its owner: paint draws it with paintBounds, and
 * getBounds converts the same rectangle with toViewBounds, so both always refer to it.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
* Renders boundary visualization.
*/
class BoundsPainter implements Drawable {
  private final Rectangle2D rect;
  private final BoundsRenderer owner;

  BoundsPainter(BoundsRenderer owner, Rectangle2D rect) {
      this.owner = owner;
      this.rect = rect;
  }

  public void paint(Graphics2D gfx) {
      owner.paintBounds(gfx, rect);
  }

  public Rectangle getBounds() {
      return owner.toViewBounds(rect);
  }
  }
