/*
 * Stand-in for the graph library's node layout: a node's bounds.
 */
package a.geom;

public class NodeLayout {
    private final double x, y, width, height;

    public NodeLayout(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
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
}
