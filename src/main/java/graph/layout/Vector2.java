/*
 * A point with a direction (dx, dy) and a fixed flag; only y can change after construction.
 * Constructors that omit dx and dy use 0.0, and those that omit fixed use true. clone makes a
 * field-by-field copy, which is independent of the original because every field is a primitive.
 */
package graph.layout;

class Vector2 implements Cloneable
{
    final boolean fixed;
    final double x;
    double y;
    final double dx;
    final double dy;

    Vector2(double x, double y)
    {
        this(x, y, 0.0D, 0.0D, true);
    }

    Vector2(double x, double y, double dx, double dy)
    {
        this(x, y, dx, dy, true);
    }

    Vector2(double x, double y, boolean fixed)
    {
        this(x, y, 0.0D, 0.0D, fixed);
    }

    Vector2(double x, double y, double dx, double dy, boolean fixed)
    {
        this.dy = dy;
        this.x = x;
        this.dx = dx;
        this.y = y;
        this.fixed = fixed;
    }

        public Object clone()
    {
        try
        {
                return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
                throw new InternalError();
        }
    }
}
