/*
 * The sweep over rectangles that RectangleComparator orders for.
 */
package graph.layout;

class RectangleSweep
{
}
