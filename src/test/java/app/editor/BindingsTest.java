/* Bindings, forwarding, image collection and the comment font size. */
package app.editor;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableCellRenderer;

import org.junit.Test;

/**
 * ValueBinding, ItemCellRenderer and ChangeForwarder are each wired to an item here, and the
 * asserts check what later item changes do to them.
 */
public class BindingsTest {
    private final DefaultEditorFactory factory = new DefaultEditorFactory();

    @Test
    public void valueBindingEnablesTheTargetByTheCondition() {
        BooleanOptionItem source = new BooleanOptionItem("b", "B", false);
        EditorListener sourceEditor = factory.createItemEditor(source);
        EditorListener target = factory.createItemEditor(new StringOptionItem("s", "S"));
        // The binding listens to the source item's "value" property, and its predicate reads the
        // source editor's value, so the target is enabled only while that value is Boolean.TRUE.
        source.addPropertyChangeListener("value", new ValueBinding(sourceEditor,
                target, e -> Boolean.TRUE.equals(((AbstractEditor)e).getValue()), false));
        source.setValue(Boolean.TRUE);
        assertTrue(target.getComponent().isEnabled());
        // Setting FALSE after TRUE shows that the binding re-checks the predicate on every change
        // and can disable as well as enable.
        source.setValue(Boolean.FALSE);
        assertFalse(target.getComponent().isEnabled());
    }

    @Test
    public void rendererAttributeReachesTheRendererOfAnActiveEditor() {
        ComboOptionItem item = new ComboOptionItem("c", "C", new Object[] {"a"}, "a");
        EditorListener editor = factory.createItemEditor(item);
        ItemCellRenderer renderer = new ItemCellRenderer(editor);
        DefaultTableCellRenderer custom = new DefaultTableCellRenderer();
        // The editor is still registered with the item, so the renderer attribute reaches the cell
        // renderer, which then returns the custom renderer itself.
        item.setAttribute(ComboOptionItem.rendererKey, custom);
        JTable table = new JTable();
        assertSame(custom, renderer.getTableCellRendererComponent(table, "a", false, false, 0, 0));
        // With the editor unregistered, the next attribute change no longer reaches it, and the
        // renderer keeps returning the earlier custom one.
        item.removeEditorListener(editor);
        item.setAttribute(ComboOptionItem.rendererKey, new DefaultTableCellRenderer());
        assertSame(custom, renderer.getTableCellRendererComponent(table, "a", false, false, 0, 0));
    }

    @Test
    public void forwarderRefiresChangesAndVetoes() throws Exception {
        StringOptionItem item = new StringOptionItem("s", "S");
        ChangeForwarder forwarder = new ChangeForwarder(item);
        // The forwarder listens to the item, so setTipText reaches the forwarder's own listener as
        // exactly one event whose new value is "tip".
        item.addPropertyChangeListener(forwarder);
        List seen = new ArrayList();
        forwarder.addPropertyChangeListener(e -> seen.add(e.getNewValue()));
        item.setTipText("tip");
        assertEquals(List.of("tip"), seen);
        forwarder.addVetoableChangeListener("value", e -> {
            throw new PropertyVetoException("no", e);
        });
        try {
            // The veto listener on "value" throws, and the forwarder must pass that exception on;
            // fail() is only reached if the veto is swallowed.
            forwarder.vetoableChange(new PropertyChangeEvent(item, "value", null, "x"));
            fail();
        } catch (PropertyVetoException expected) {
        }
    }

    @Test
    public void imagesAreCollectedWithoutDuplicates() throws Exception {
        List items = new ArrayList();
        // A List keeps every element it gets, so any duplicate that ImageCollection let through
        // would show up in the size.
        ImageCollection images = new ImageCollection(items);
        BufferedImage image = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);
        URL missing = new File("no-such-image.png").toURI().toURL();
        images.addImage(image);
        images.addImage(image);
        images.addUrl(missing);
        images.addUrl(missing);
        // Two adds of the same image and two of the same URL leave two entries. The second entry
        // is an IconKey with a null image and the URL.
        assertEquals(2, items.size());
        assertEquals(new IconKey(null, missing), items.get(1));
        Set set = new HashSet();
        images = new ImageCollection(set);
        images.addImage(image);
        // After the image is added, an IconKey with that same image is not added again, so the Set
        // holds one element.
        images.addItem(new IconKey(image, missing));
        assertEquals(1, set.size());
    }

    @Test
    public void commentFontSizeReachesItsTextArea() {
        // A comment item with size 14 yields a scroll pane around a text area that has a 14-point
        // font and cannot be edited.
        JScrollPane pane = (JScrollPane)new CommentOptionItem("Heading", 14).getComponent();
        JTextArea area = (JTextArea)pane.getViewport().getView();
        assertEquals(14f, area.getFont().getSize2D(), 0);
        assertFalse(area.isEditable());
    }
}
