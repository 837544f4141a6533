/* A small framed rectangle filled with a colour (empty for no colour). */
package app.editor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

class SwatchIcon implements Icon {
    private Color color;

    SwatchIcon(Color color) {
        this.color = color;
    }

    void setColor(Color color) {
        this.color = color;
    }

    public int getIconWidth() {
        return 16;
    }

    /**
     * These sizes match the area that paintIcon fills.
     */
    public int getIconHeight() {
        return 12;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        // With no colour, only the frame is drawn and the inside stays empty.
        if (color != null) {
            g.setColor(color);
            g.fillRect(x, y, 16, 12);
        }
        g.setColor(Color.black);
        // drawRect covers width plus one pixel, so 15 by 11 frames exactly the 16 by 12 fill.
        g.drawRect(x, y, 15, 11);
    }
}
