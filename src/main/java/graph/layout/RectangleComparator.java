/*
 * Orders Rectangle2D.Double objects by y and breaks ties by x. For example, (3, 1) sorts before
 * (0, 2), and (3, 1) sorts before (5, 1).
 */
package graph.layout;

import graph.util.Comparisons;

import java.awt.geom.Rectangle2D;
import java.util.Comparator;

class RectangleComparator implements Comparator
{
    RectangleComparator(RectangleSweep outer)
    {
        this.outer = outer;
    }

    public int compare(Object o1, Object o2)
    {
        Rectangle2D.Double r1 = (Rectangle2D.Double)o1;
        Rectangle2D.Double r2 = (Rectangle2D.Double)o2;

        int result = Comparisons.compare(r1.y, r2.y);

        if (result != 0) return result;

        return Comparisons.compare(r1.x, r2.x);
    }

    private final RectangleSweep outer;
}
