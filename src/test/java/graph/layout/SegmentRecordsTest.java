/*
 * Records of the routing code: a node's edge lists and a segment as an obstacle.
 */
package graph.layout;

import static org.junit.Assert.*;

import graph.base.Edge;
import graph.base.EdgeCursor;
import graph.base.ListCell;
import graph.base.Node;
import graph.core.LayoutGraph;
import graph.geom.Point;

import java.awt.geom.Rectangle2D;

import org.junit.Test;

public class SegmentRecordsTest
{
    @Test
    public void nodeRecordKeepsItsEdgeLists()
    {
        LayoutGraph graph = new LayoutGraph();
        Node node = graph.createNode();
        Node other = graph.createNode();
        Edge e1 = graph.createEdge(node, other);
        Edge e2 = graph.createEdge(node, other);
        Edge e3 = graph.createEdge(other, node);
        NodeRecord record = new NodeRecord(node, "r");
        // Keeps the cell that addEdge returns for e1 so it can be passed to addPort.
        ListCell cell = record.addEdge(e1);
        record.addEdge(e2);
        record.addEdge(e3);

        // Once e1's cell is a port, e2 becomes the first edge and the target ports hold two
        // entries. The source-edge cursor still visits three edges, which include e3 even though
        // e3 runs into this node.
        record.addPort(cell);
        assertSame(e2, record.getFirstEdge());
        assertEquals(2, record.getTargetPorts().size());
        int count = 0;
        for (EdgeCursor it = record.getSourceEdges(); it.ok(); it.next()) count++;
        assertEquals(3, count);

        // Subtracting o1's index from o2's sorts indices downward, so e3, the last edge created,
        // is expected at the front.
        record.sortEdges((o1, o2) -> ((Edge)o2).index() - ((Edge)o1).index());
        assertSame(e3, record.getFirstEdge());
        assertTrue(record.isSorted());
        // Moving e2's source point clears isSorted even though the record was not touched, so
        // sortedness depends on the edges' current layouts, not only on the last sortEdges call.
        graph.getEdgeLayout(e2).sourcePoint = new Point(1, 0);
        assertFalse(record.isSorted());
    }

    @Test
    public void obstacleBoxNormalisesAndRoutesOnce()
    {
        // The segment runs downward from (5, 10) to (5, 0); the box stores it turned around, so
        // its source starts at y 0.
        ObstacleBox box = new ObstacleBox(new EdgeSegment(new Point(5, 10), new Point(5, 0)));
        assertEquals(0, box.getSource().getY1(), 0);
        assertEquals(10, box.getLength(), 0);
        assertFalse(box.isHorizontal());
        assertEquals(5, box.getEnd(), 0);

        LayoutGraph graph = new LayoutGraph();
        box.route(graph);
        // A second route call must not create a second node in the graph.
        box.route(graph);
        assertEquals(1, graph.getNodes().size());
        Node node = box.getOutput();
        // The node is the segment widened by 2 on each side: x 5 minus 2 gives 3, width 2 plus 2
        // gives 4, and the height is the length of 10.
        assertEquals(new Rectangle2D.Double(3, 0, 4, 10), new Rectangle2D.Double(node.x, node.y, node.width, node.height));
    }

    @Test
    public void obstacleBoundsCoverTheSegment()
    {
        Rectangle2D bounds = new ObstacleBox(new EdgeSegment(new Point(5, 0), new Point(5, 10))).getBounds();
        // A vertical segment gives zero-width bounds, and either direction yields the same
        // rectangle.
        assertEquals(new Rectangle2D.Double(5, 0, 0, 10), bounds);
        bounds = new ObstacleBox(new EdgeSegment(new Point(5, 10), new Point(5, 0))).getBounds();
        assertEquals(new Rectangle2D.Double(5, 0, 0, 10), bounds);
    }

    @Test
    public void normaliseSwapsOnlyBackwardSegments()
    {
        EdgeSegment forward = new EdgeSegment(new Point(1, 2), new Point(3, 2));
        // A segment that already runs forward comes back as the same object; a backward one comes
        // back with its ends swapped.
        assertSame(forward, ObstacleBox.normalize(forward));
        EdgeSegment backward = ObstacleBox.normalize(new EdgeSegment(new Point(8, 2), new Point(1, 2)));
        assertEquals(1, backward.getX1(), 0);
        assertEquals(8, backward.getX2(), 0);
    }
}
