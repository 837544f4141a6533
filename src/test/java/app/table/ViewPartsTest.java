/*
 * Tests of the view pieces: handles, in-place text commits, the zoom combo box and
 * the painted route and bounds layers.
 */
package app.table;

import static org.junit.Assert.*;

import app.base.ItemList;
import app.geom.PolyLine;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;

import org.junit.Test;

public class ViewPartsTest {
    /**
     * Records each drawn handle as "id@x,y " and counts a hit within 3 of a handle on both axes.
     */
    static class Recorder extends HandleRenderer {
        final StringBuilder drawn = new StringBuilder();

        Recorder(int sides) {
            super(sides);
        }

        protected void drawHandle(byte handle, double x, double y, Graphics2D g) {
            drawn.append(handle).append('@').append((int) x).append(',').append((int) y).append(' ');
        }

        protected boolean hitHandle(byte handle, double x, double y, double px, double py) {
            return Math.abs(px - x) <= 3 && Math.abs(py - y) <= 3;
        }
    }

    /** A node's text being edited. */
    static class NodeText implements Editable, NodeOwner {
        String value;

        public void setValue(String value) {
            this.value = value;
        }

        public Object getOwner() {
            return "owner";
        }
    }

    /** A text being edited that is a label as well. */
    static class Text extends NodeText implements LabelOwner {
    }

    @Test
    public void handlesDrawnAndHitBySidesMask() {
        YNode node = new YNode();
        node.setLocation(10, 20);
        node.setSize(40, 30);
        // Bits 2 and 0x80 select handles 1 and 5. On a node at 10,20 of size 40 by 30, handle 1
        // lies at the middle of the top side, 30,14, which is 6 above the node. Handle 5 lies 6
        // beyond the bottom-right corner, at 56,56.
        Recorder renderer = new Recorder(2 | 0x80);
        Graphics2D g = image().createGraphics();
        g.setColor(Color.RED);
        renderer.drawHandles(node, g);
        assertEquals("1@30,14 5@56,56 ", renderer.drawn.toString());
        // Drawing leaves the handle colour on the graphics. With no handles, as below, the colour
        // is not touched.
        assertEquals(YNode.getHandleColor(), g.getColor());
        assertEquals(5, renderer.hitTest(node, 55, 57));
        // A result of 8 means no handle was hit. The point 10,14 is 20 away from handle 1, the
        // nearest enabled one.
        assertEquals(8, renderer.hitTest(node, 10, 14));
    }

    @Test
    public void handleRules() {
        YNode node = new YNode();
        // A zero-size node makes all handles crowd around the origin, so the hit areas overlap.
        node.setSize(0, 0);
        Recorder all = new Recorder(0x1ff);
        all.drawHandles(node, image().createGraphics());
        // The full mask draws handles in the order 0, 1, 2, 6, 7, 3, 4, 5, one for each bit from
        // the lowest.
        assertTrue(all.drawn.toString().matches("0@.* 1@.* 2@.* 6@.* 7@.* 3@.* 4@.* 5@.* "));
        // overlapping handles: the lower bit wins, not the lower id
        assertEquals(0, all.hitTest(node, -3, -6));
        assertEquals(6, all.hitTest(node, -6, 3));
        Recorder none = new Recorder(0);
        Graphics2D g = image().createGraphics();
        g.setColor(Color.RED);
        none.drawHandles(node, g);
        assertEquals("", none.drawn.toString());
        assertEquals(Color.RED, g.getColor());
        // With an empty mask every point misses and gives 8.
        assertEquals(8, none.hitTest(node, -6, -6));
    }

    @Test
    public void committedTextAppliedInOneUpdate() {
        GraphWrapper graph = new GraphWrapper();
        Text text = new Text();
        // Without a handler the value is set directly inside one update. That update posts a
        // single change, and the graph is no longer updating afterwards.
        new WeakPropertyListener(null, graph, text).propertyChange(event("new"));
        assertEquals("new", text.value);
        assertFalse(graph.isUpdating());
        PropertyChangeEvent update = (PropertyChangeEvent) graph.getUpdates().get(0);
        assertEquals("label", update.getPropertyName());
        assertEquals("owner", update.getSource());
        assertEquals(1, graph.getUpdates().size());
        // with a handler, the handler alone sets the value, if it makes an action
        new WeakPropertyListener(new ActionAdapter(e -> new ActionResult()), graph, text).propertyChange(event("handled"));
        assertEquals("handled", text.value);
        new WeakPropertyListener(new ActionAdapter(e -> null), graph, text).propertyChange(event("refused"));
        assertEquals("handled", text.value);
    }

    @Test
    public void textCommitRules() {
        GraphWrapper graph = new GraphWrapper();
        new WeakPropertyListener(null, graph, new NodeText()).propertyChange(event("n"));
        // A target that is not a LabelOwner is reported as a "node" change.
        assertEquals("node", ((PropertyChangeEvent) graph.getUpdates().get(0)).getPropertyName());
        // a collected graph or target: the event is ignored
        Text text = new Text();
        new WeakPropertyListener(null, null, text).propertyChange(event("lost"));
        assertNull(text.value);
        // the update is closed even when the handler throws
        try {
            new WeakPropertyListener(new ActionAdapter(e -> {
                throw new IllegalStateException();
            }), graph, text).propertyChange(event("x"));
            fail();
        } catch (IllegalStateException e) {
            assertFalse(graph.isUpdating());
        }
    }

    @Test
    public void zoomShownInComboBox() {
        ZoomController controller = new ZoomController();
        // The zoom is given in tenths of a percent: 1255 shows as 125.5%.
        controller.setZoom(1255);
        assertEquals("125.5%", ZoomController.getComboBox(controller).getSelectedItem());
    }

    @Test
    public void layersCoverWhatTheyPaint() {
        RoutePreview preview = new RoutePreview();
        ItemList routes = new ItemList();
        routes.add(new PolyLine(new app.geom.Point[] {new app.geom.Point(5, 5), new app.geom.Point(40, 30)}));
        // With the marker hidden, the layer's bounds are just the given route rectangle.
        RouteLayer layer = new RouteLayer(preview, routes, new Rectangle2D.Double(4, 4, 40, 30), null, null);
        preview.marker = new Ellipse2D.Double(50, 50, 8, 8);
        assertEquals(new Rectangle(4, 4, 40, 30), layer.getBounds());
        preview.markerVisible = true;
        // A visible marker at 50,50 of size 8 extends the bounds to 58 on both axes, giving width
        // and height 54.
        assertEquals(new Rectangle(4, 4, 54, 54), layer.getBounds());
        assertTrue(layer.getBounds().contains(painted(layer)));
        assertTrue(painted(layer).getMaxY() > 50);
        BoundsPainter bounds = new BoundsPainter(new BoundsRenderer(2), new Rectangle2D.Double(3, 4, 10, 6));
        // The bounds painter covers exactly the pixels it paints.
        assertEquals(bounds.getBounds(), painted(bounds));
    }

    private static BufferedImage image() {
        return new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
    }

    /** The pixels a drawable paints. */
    private static Rectangle painted(Drawable drawable) {
        // Scans the 100 by 100 image for pixels that are not fully transparent and zero, and
        // unions them into one rectangle. The result is null if nothing was painted.
        BufferedImage image = image();
        drawable.paint(image.createGraphics());
        Rectangle area = null;
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 100; y++) {
                if (image.getRGB(x, y) != 0) {
                    area = area == null ? new Rectangle(x, y, 1, 1) : area.union(new Rectangle(x, y, 1, 1));
                }
            }
        }
        return area;
    }

    private static PropertyChangeEvent event(String value) {
        // The source is "editor", the property "text", and the only value given is the new one.
        return new PropertyChangeEvent("editor", "text", null, value);
    }
}
