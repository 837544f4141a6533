/* E5: the colour editor's text, pop-up chooser or dialog by the item's flags, remembered colours. */
package app.editor;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

public class ColorEditorTest {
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
        assertEquals("#ff0000", field.getText());
        assertTrue(editor.createListener() instanceof PopupTriggerListener);
        item.setAttribute(ColorOptionItem.preferDialogKey, Boolean.TRUE);
        assertTrue(editor.createListener() instanceof DirectPickListener);
        JPopupMenu menu = editor.createPopupChooser(field).buildMenu();
        ((JMenuItem)menu.getComponent(menu.getComponentCount() - 2)).doClick();
        assertEquals(Color.pink, item.getValue());
        assertEquals("#ffafaf", field.getText());
        field.setText("#123456");
        editor.commit();
        assertEquals(new Color(0x123456), item.getValue());
        JPopupMenu next = editor.createPopupChooser(field).buildMenu();
        assertTrue(((JCheckBoxMenuItem)next.getComponent(0)).isSelected());
    }

    @Test
    public void emptyTextIsTheDefaultColourOnlyWhereAllowed() {
        ColorOptionItem item = item();
        ColorEditor editor = (ColorEditor)new DefaultEditorFactory().createItemEditor(item);
        TextEditorTest.ctrlEnter((JTextField)editor.textComponent, "");
        assertEquals(Color.red, item.getValue());
        item.setAttribute(ColorOptionItem.allowDefaultKey, Boolean.TRUE);
        TextEditorTest.ctrlEnter((JTextField)editor.textComponent, " ");
        assertNull(item.getValue());
    }

    @Test
    public void swatchLabelTriggersTheLeftAlignedPopup() {
        Map context = new HashMap();
        context.put(ColorEditor.SHOW_ICON, Boolean.TRUE);
        context.put(ColorEditor.USE_ICON_AS_TRIGGER, Boolean.TRUE);
        ColorOptionItem item = item();
        ColorEditor editor = new ColorEditor(item, null, context, new EditorState(ColorConverter.of(item), true));
        assertEquals(2, editor.panel.getComponentCount());
        assertEquals(1, editor.panel.getComponent(1).getMouseListeners().length);
    }

    @Test(timeout = 20000)
    public void dialogChoiceBecomesTheValue() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        ColorOptionItem item = item();
        item.setAttribute(ColorOptionItem.preferDialogKey, Boolean.TRUE);
        ColorEditor editor = (ColorEditor)new DefaultEditorFactory().createItemEditor(item);
        new Thread(() -> {
            JDialog dialog = null;
            while (dialog == null || !dialog.isShowing()) {
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing()) dialog = (JDialog)w;
                Thread.onSpinWait();
            }
            JDialog shown = dialog;
            SwingUtilities.invokeLater(() -> {
                ((JColorChooser)shown.getContentPane().getComponent(0)).setColor(Color.green);
                shown.getRootPane().getDefaultButton().doClick();
            });
        }).start();
        SwingUtilities.invokeAndWait(() -> editor.panel.getButton().doClick());
        assertEquals(Color.green, item.getValue());
    }
}
