/*
 * Small records of the routing code: rectangle collecting, identity equality, tree links,
 * vector copies, weighted buckets and rounding.
 */
package graph.layout;

import static org.junit.Assert.*;

import graph.geom.Point;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SmallRecordsTest
{
    @Test
    public void smallRecordsDoTheirWork()
    {
        List rectangles = new ArrayList();
        new RectangleCollector(new SegmentRouter(), rectangles).visit(new Rectangle2D.Float(1, 2, 3, 4));
        // Rectangle2D.equals compares coordinates across subclasses, so this holds whether the
        // collector stores the float rectangle or a double copy of it.
        assertEquals(Arrays.asList(new Rectangle2D.Double(1, 2, 3, 4)), rectangles);

        Object key = new Object();
        KeyedItem a = () -> key;
        KeyedItem b = () -> key;
        KeyedItem c = () -> new String("k");
        assertTrue(new IdentityEquality().isEqual(a, b));
        // a and b are distinct items that return the same key object, and they are equal. c builds
        // a new String on each call, so it is not equal even to itself, which shows the test
        // compares keys by reference.
        assertFalse(new IdentityEquality().isEqual(c, c));

        WeightedTree tree = new WeightedTree();
        TreeNode root = new TreeNode(tree, 1, "root");
        TreeNode child = new TreeNode(tree, 2, "child");
        assertSame(child, TreeNode.setLeft(root, child));
        assertSame(child, TreeNode.getLeft(root));

        Vector2 vector = new Vector2(1, 2, 3, 4);
        // The clone is independent: setting its y leaves the original's y at 2, while dy carries
        // over as 4.
        Vector2 copy = (Vector2)vector.clone();
        copy.y = 9;
        assertEquals(2, vector.y, 0);
        assertEquals(4, copy.dy, 0);

        WeightedBucket bucket = new WeightedBucket(null, 0);
        bucket.values.addAll(Arrays.asList(3.0, 6.0));
        // The points are 3 apart, so 3 and 6 divided by that distance give 1 and 2.
        bucket.scaleByDistance(new Point(0, 0), new Point(0, 3));
        assertEquals(Arrays.asList(1.0, 2.0), bucket.values);
        // Two equal points give a distance of 0, and the values stay as they were rather than
        // being divided by zero.
        bucket.scaleByDistance(new Point(1, 1), new Point(1, 1));
        assertEquals(Arrays.asList(1.0, 2.0), bucket.values);
    }

    @Test
    public void roundingModes()
    {
        assertEquals(1.3, NumberRounder.roundUp(1.21, 1), 0);
        assertEquals(1.2, NumberRounder.roundDown(1.29, 1), 0);
        // roundUp goes toward positive infinity, so -1.29 becomes -1.2; roundDown at the next line
        // goes toward negative infinity, so -1.21 becomes -1.3.
        assertEquals(-1.2, NumberRounder.roundUp(-1.29, 1), 0);
        assertEquals(-1.3, NumberRounder.roundDown(-1.21, 1), 0);
        // A tie at the dropped digit rounds up: 1.25 becomes 1.3, while 1.24 becomes 1.2.
        assertEquals(1.3, NumberRounder.roundHalf(1.25, 1), 0);
        assertEquals(1.2, NumberRounder.roundHalf(1.24, 1), 0);
    }
}
