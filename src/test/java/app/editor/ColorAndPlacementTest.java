/* The colour editor (text, pop-up chooser or dialog by the item's flags, remembered colours)
 * and the placement of windows found on the item, the table owner's properties or its OptionSupport. */
package app.editor;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.Assume;
import org.junit.Test;

public class ColorAndPlacementTest {
    /**
     * Text input is allowed on this red item, which makes the factory build a ColorEditor, not a
     * PlainColorEditor.
     */
    private ColorOptionItem item() {
        ColorOptionItem item = new ColorOptionItem("c", "C", Color.red);
        item.setAttribute("ColorOptionItem.ATTRIBUTE_ALLOW_TEXT_INPUT", Boolean.TRUE);
        return item;
    }

    @Test
    public void popupChoiceBecomesTheValueAndCommittedColoursAreRemembered() {
        ColorOptionItem item = item();
        ColorEditor editor = (ColorEditor)new DefaultEditorFactory().createItemEditor(item);
        JTextField field = (JTextField)editor.textComponent;
        // The field shows the value as lower-case "#rrggbb" hex: red (255, 0, 0) gives "#ff0000".
        assertEquals("#ff0000", field.getText());
        assertTrue(editor.createListener() instanceof PopupTriggerListener);
        item.setAttribute(ColorOptionItem.preferDialogKey, Boolean.TRUE);
        // createListener reads preferDialogKey on every call: the same editor returns a
        // PopupTriggerListener first, and a DirectPickListener once the key is TRUE.
        assertTrue(editor.createListener() instanceof DirectPickListener);
        JPopupMenu menu = editor.createPopupChooser(field).buildMenu();
        ((JMenuItem)menu.getComponent(menu.getComponentCount() - 2)).doClick();
        assertEquals(Color.pink, item.getValue());
        assertEquals("#ffafaf", field.getText());
        field.setText("#123456");
        // commit parses the typed hex, so "#123456" becomes new Color(0x123456).
        editor.commit();
        assertEquals(new Color(0x123456), item.getValue());
        JPopupMenu next = editor.createPopupChooser(field).buildMenu();
        // A menu built after the commit starts with a selected check-box entry, which the test
        // takes as the remembered colour.
        assertTrue(((JCheckBoxMenuItem)next.getComponent(0)).isSelected());
    }

    /**
     * The 20-second timeout ends the test if the dialog never shows up or never closes.
     */
    @Test(timeout = 20000)
    public void dialogChoiceBecomesTheValue() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        ColorOptionItem item = item();
        item.setAttribute(ColorOptionItem.preferDialogKey, Boolean.TRUE);
        ColorEditor editor = (ColorEditor)new DefaultEditorFactory().createItemEditor(item);
        // The assert after invokeAndWait expects green, so the button click must not return until
        // the dialog closes. A second thread therefore polls every 20 ms (20,000,000 ns) for a
        // showing JDialog and then works it from the event thread.
        Thread helper = new Thread(() -> {
            JDialog dialog = null;
            while (dialog == null) {
                LockSupport.parkNanos(20000000);
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing()) dialog = (JDialog)w;
            }
            JDialog shown = dialog;
            SwingUtilities.invokeLater(() -> {
                ((JColorChooser)shown.getContentPane().getComponent(0)).setColor(Color.green);
                shown.getRootPane().getDefaultButton().doClick();
            });
        });
        // As a daemon thread, a helper that is still polling does not keep the JVM alive after the
        // test.
        helper.setDaemon(true);
        helper.start();
        SwingUtilities.invokeAndWait(() -> editor.panel.getButton().doClick());
        assertEquals(Color.green, item.getValue());
    }

    /**
     * The model is its own TableOwner. This gives resolveAnchor a properties map and an
     * OptionSupport to read the placement from, while getComponent returns null.
     */
    static class Owned extends DefaultTableModel implements OwnedTableModel, TableOwner {
        final Map properties = new HashMap();
        final OptionSupport support = new OptionSupport("table");
        public TableOwner getOwner() { return this; }
        public Component getComponent() { return null; }
        public Map getProperties() { return properties; }
        public OptionSupport getOptionSupport() { return support; }
    }

    @Test
    public void anchorComesFromItemThenOwnerPropertiesThenOptionSupport() {
        StringOptionItem item = new StringOptionItem("s", "S");
        JPanel parent = new JPanel();
        JLabel fallback = new JLabel();
        // With no placement set anywhere, the result is null even though a fallback was passed.
        assertNull(WindowPlacement.resolveAnchor(item, parent, fallback));
        // A String value for the placement setting on the item does not count. The lookup goes on
        // to the owner, whose OptionSupport says COMPONENT_WINDOW and yields the fallback.
        item.setAttribute(ClassCache.PLACEMENT_SETTING, "wrongly typed");
        Owned model = new Owned();
        JTable table = new JTable(model);
        model.support.add(new ComboOptionItem(ClassCache.PLACEMENT_SETTING, "P", new Object[0], WindowPlacement.COMPONENT_WINDOW));
        assertSame(fallback, WindowPlacement.resolveAnchor(item, table, fallback));
        model.properties.put(ClassCache.PLACEMENT_SETTING, WindowPlacement.EDITOR);
        model.properties.put(ClassCache.COMPONENT_SETTING, fallback);
        // Owner properties win over the OptionSupport: EDITOR placement takes the component stored
        // under COMPONENT_SETTING, so the label comes back even with a null fallback.
        assertSame(fallback, WindowPlacement.resolveAnchor(item, table, null));
        item.setAttribute(ClassCache.PLACEMENT_SETTING, WindowPlacement.COMPONENT);
        // A properly typed COMPONENT placement on the item wins over both and anchors to the
        // parent component passed in, the table.
        assertSame(table, WindowPlacement.resolveAnchor(item, table, fallback));
    }

    @Test
    public void applyMovesTheWindow() {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        StringOptionItem item = new StringOptionItem("s", "S");
        item.setAttribute(ClassCache.PLACEMENT_SETTING, WindowPlacement.SCREEN);
        Frame frame = new Frame();
        frame.setSize(200, 100);
        // SCREEN placement with no parent centres the window horizontally and puts its top at one
        // third of the spare height. On a 1920 by 1080 screen, a 200 by 100 frame lands at x =
        // 1720 / 2 = 860 and y = 980 / 3 = 326 (integer division).
        WindowPlacement.apply(item, null, frame);
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        assertEquals((screen.width - 200) / 2, frame.getX());
        assertEquals((screen.height - 100) / 3, frame.getY());
        frame.dispose();
    }
}
