/*
 * Draws and hit-tests up to eight handles placed around a node's bounding box, each switched on by
 * one bit of the sides mask. drawHandles and hitTest compute the same eight anchor points, 6 units
 * outside the corners and beside the edge midpoints, and pass each with a handle id to the
 * subclass's drawHandle or hitHandle. setup runs once before any handle is drawn and sets the
 * graphics color. hitTest returns the id of the first handle hit, or 8 when none is.
 */
package app.table;

import java.awt.Graphics2D;

/**
 * Draws and hit-tests up to eight handles around a node. Subclasses define
 * how a single handle is drawn and hit.
 */
public abstract class HandleRenderer implements TableNodeRealizer, GroupNodeRealizer {

    /**
     * Bit to handle id: 1 top-left (0), 2 top-middle (1), 4 top-right (2), 8 middle-left (6), 0x10
     * middle-right (7), 0x20 bottom-left (3), 0x40 bottom-middle (4), 0x80 bottom-right (5). Bits
     * above 0x80 have no effect.
     */
    private final int sides;

    /** Shows all eight handles. */
    public HandleRenderer() {
        // 255 sets all eight low bits, enabling every handle.
        this(255);
    }

    /**
     * Specify sides of the node to show handles.
     * @param sides bitmask of sides for which handles should be drawn.
     */
    public HandleRenderer(int sides) {
        this.sides = sides;
    }

    protected abstract void drawHandle(byte handle, double x, double y, Graphics2D g);

    protected abstract boolean hitHandle(byte handle, double x, double y, double px, double py);

    /**
     * Subclasses may override this to set more graphics state; the node argument is not used here.
     */
    protected void setup(YNode node, Graphics2D g) {
        g.setColor(YNode.getHandleColor());
    }

    public void drawHandles(YNode realizer, Graphics2D g) {
        // A zero mask draws nothing and skips setup.
        if (sides != 0) {
            setup(realizer, g);
            final double w = realizer.getWidth();
            final double h = realizer.getHeight();
            // Worked example: a node at x=10, y=20 with width 40 and height 30 puts handle 1 at
            // (30, 14) and handle 5 at (56, 56).
            final double halfW = w * 0.5d;
            final double halfH = h * 0.5d;
            final double x = realizer.getX();
            final double y = realizer.getY();
            if ((sides & 1) != 0) {
                drawHandle((byte) 0, x - 6.0, y - 6.0, g);
            }
            if ((sides & 2) != 0) {
                drawHandle((byte) 1, x + halfW, y - 6.0, g);
            }
            if ((sides & 4) != 0) {
                drawHandle((byte) 2, x + w + 6.0, y - 6.0, g);
            }
            if ((sides & 8) != 0) {
                drawHandle((byte) 6, x - 6.0, y + halfH, g);
            }
            if ((sides & 0x10) != 0) {
                drawHandle((byte) 7, x + w + 6.0, y + halfH, g);
            }
            if ((sides & 0x20) != 0) {
                drawHandle((byte) 3, x - 6.0, y + h + 6.0, g);
            }
            if ((sides & 0x40) != 0) {
                drawHandle((byte) 4, x + halfW, y + h + 6.0, g);
            }
            if ((sides & 0x80) != 0) {
                drawHandle((byte) 5, x + w + 6.0, y + h + 6.0, g);
            }
        }
    }

    /**
     * Handles are tested in bit order, not id order, so where handles overlap on a small node the
     * one with the lower bit wins. The result is the handle id, or 8 for no hit, including when
     * the mask is zero.
     */
    public byte hitTest(YNode realizer, double px, double py) {
        if (sides != 0) {
            final double w = realizer.getWidth();
            final double h = realizer.getHeight();
            final double halfW = w * 0.5d;
            final double halfH = h * 0.5d;
            final double x = realizer.getX();
            final double y = realizer.getY();

            if ((sides & 1) != 0) {
                if (hitHandle((byte) 0, x - 6.0, y - 6.0, px, py)) {
                    return 0;
                }
            }
            if ((sides & 2) != 0) {
                if (hitHandle((byte) 1, x + halfW, y - 6.0, px, py)) {
                    return 1;
                }
            }
            if ((sides & 4) != 0) {
                if (hitHandle((byte) 2, x + w + 6.0, y - 6.0, px, py)) {
                    return 2;
                }
            }
            if ((sides & 8) != 0) {
                if (hitHandle((byte) 6, x - 6.0, y + halfH, px, py)) {
                    return 6;
                }
            }
            if ((sides & 0x10) != 0) {
                if (hitHandle((byte) 7, x + w + 6.0, y + halfH, px, py)) {
                    return 7;
                }
            }
            if ((sides & 0x20) != 0) {
                if (hitHandle((byte) 3, x - 6.0, y + h + 6.0, px, py)) {
                    return 3;
                }
            }
            if ((sides & 0x40) != 0) {
                if (hitHandle((byte) 4, x + halfW, y + h + 6.0, px, py)) {
                    return 4;
                }
            }
            if ((sides & 0x80) != 0) {
                if (hitHandle((byte) 5, x + w + 6.0, y + h + 6.0, px, py)) {
                    return 5;
                }
            }
        }
        // no handle hit
        return 8;
    }
}
