/*
 * A segment of an edge path running from its tail (x1, y1) to its head (x2, y2).
 */
package graph.layout;

import graph.geom.Point;

class EdgeSegment
{
    private final Point tail;
    private final Point head;

    EdgeSegment(Point tail, Point head)
    {
        this.tail = tail;
        this.head = head;
    }

    Point getTail()
    {
        return this.tail;
    }

    Point getHead()
    {
        return this.head;
    }

    double getX1()
    {
        return this.tail.x;
    }

    double getY1()
    {
        return this.tail.y;
    }

    double getX2()
    {
        return this.head.x;
    }

    double getY2()
    {
        return this.head.y;
    }
}
