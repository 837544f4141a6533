/*
 * The routing run that the segment helpers (RectangleVisitor, ReverseComparator) belong to.
 */
package graph.layout;

class SegmentRouter
{
}
