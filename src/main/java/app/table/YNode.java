/*
 * Node realizer: the bounds of a node as the view draws it.
 */
package app.table;

import java.awt.Color;

public class YNode {
    /** Guard flag; stays false. */
    public static boolean flag;
    private double x, y, width = 30, height = 30;

    public static Color getHandleColor() {
        return Color.BLACK;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public void setLocation(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
