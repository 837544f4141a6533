/* E8: a window's placement is found on the item, the table owner's properties or its OptionSupport. */
package app.editor;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.Assume;
import org.junit.Test;

public class WindowPlacementTest {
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
        assertNull(WindowPlacement.resolveAnchor(item, parent, fallback));
        item.setAttribute(ClassCache.PLACEMENT_SETTING, "wrongly typed");
        Owned model = new Owned();
        JTable table = new JTable(model);
        model.support.add(new ComboOptionItem(ClassCache.PLACEMENT_SETTING, "P", new Object[0], WindowPlacement.COMPONENT_WINDOW));
        assertSame(fallback, WindowPlacement.resolveAnchor(item, table, fallback));
        model.properties.put(ClassCache.PLACEMENT_SETTING, WindowPlacement.EDITOR);
        model.properties.put(ClassCache.COMPONENT_SETTING, fallback);
        assertSame(fallback, WindowPlacement.resolveAnchor(item, table, null));
        item.setAttribute(ClassCache.PLACEMENT_SETTING, WindowPlacement.COMPONENT);
        assertSame(table, WindowPlacement.resolveAnchor(item, table, fallback));
    }

    @Test
    public void applyMovesTheWindow() {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        StringOptionItem item = new StringOptionItem("s", "S");
        item.setAttribute(ClassCache.PLACEMENT_SETTING, WindowPlacement.SCREEN);
        Frame frame = new Frame();
        frame.setSize(200, 100);
        WindowPlacement.apply(item, null, frame);
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        assertEquals((screen.width - 200) / 2, frame.getX());
        assertEquals((screen.height - 100) / 3, frame.getY());
        frame.dispose();
    }
}
