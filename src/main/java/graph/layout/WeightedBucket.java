/*
 * A bucket of Double values tied to an edge and an index; scaleByDistance divides the values by
 * the length between two points.
 */
package graph.layout;

import graph.base.Edge;
import graph.geom.Point;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class WeightedBucket
{
    Edge edge;
    int index;
    List values;

    public WeightedBucket(Edge edge, int index)
    {
        this.values = new ArrayList();
        this.edge = edge;
        this.index = index;
    }

    public boolean isEmpty()
    {
        return this.values.isEmpty();
    }

    // Divides every value by the distance between the two points.
    public void scaleByDistance(Point src, Point trg)
    {
        int mode = LayoutFlags.mode;
        double tlen = src.distanceTo(trg);
        // A new list is filled and then swapped in whole; for example, values 3 and 6 with a
        // distance of 3 become 1 and 2.
        List scaled = new ArrayList();

        // Coincident points give a zero distance, and the values are then left unscaled rather
        // than divided by zero.
        if (tlen > 0.0D)
        {
            Iterator it;
                for (it = this.values.iterator(); it.hasNext();)
            {
                        double value = ((Double)it.next()).doubleValue();

                        scaled.add(new Double(value / tlen));
                        if (mode != 0) return;
            }
                this.values = scaled;
        }
    }
}
