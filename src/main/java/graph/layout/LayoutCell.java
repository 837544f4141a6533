/*
 * Mutable placement record for one cell, with all fields public. The constructor leaves width and
 * height at 0.0 and sets rank to -1 until a caller assigns one.
 */
package graph.layout;

class LayoutCell
{
    public double x;
    public double y;
    public double width;
    public double height;
    public int rank;
    public double originX;
    public double originY;
    public double size;
    public int index;

    public LayoutCell(int index, double x, double y, double originX, double size)
    {
        this.x = x;
        this.y = y;
        this.index = index;
        this.originX = originX;
        this.originY = originX;
        this.size = size;
        this.rank = -1;
    }
}
