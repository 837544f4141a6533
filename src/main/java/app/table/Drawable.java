/*
 * Something the view paints: it paints itself and tells the area it paints.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public interface Drawable {
    void paint(Graphics2D gfx);

    Rectangle getBounds();
}
