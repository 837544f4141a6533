/* Typed text is committed on Ctrl+Enter and permanent focus loss, parsed, vetoable, and reaches the item. */
package app.editor;

import static org.junit.Assert.*;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyVetoException;
import java.util.Locale;

import javax.swing.JTextField;

import org.junit.Test;

public class TextEditorTest {
    /**
     * The key listeners are called directly with a Ctrl+Enter press, so no focus or event queue is
     * needed.
     */
    static void ctrlEnter(JTextField field, String text) {
        field.setText(text);
        KeyEvent key = new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_ENTER, '\n');
        for (KeyListener l : field.getKeyListeners())
            l.keyPressed(key);
    }

    /**
     * The focus listeners are called directly; the temporary flag tells them apart from a
     * permanent focus loss.
     */
    static void loseFocus(JTextField field, String text, boolean temporary) {
        field.setText(text);
        for (FocusListener l : field.getFocusListeners())
            l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST, temporary));
    }

    @Test
    public void typedTextIsCommittedClampedVetoableAndReachesTheItem() {
        // Only the maximum of 100 is set, so the factory builds a text editor, not a spinner.
        IntegerOptionItem item = new IntegerOptionItem("n", "N", 5, null, 100);
        TextItemEditor editor = (TextItemEditor)new DefaultEditorFactory().createItemEditor(item);
        JTextField field = (JTextField)editor.getComponent();
        assertEquals("5", field.getText());
        ctrlEnter(field, "250");
        assertEquals(100, item.getValue());
        // The committed 250 is clamped to 100 in the item, yet the field keeps showing "250".
        assertEquals("250", field.getText());
        ctrlEnter(field, "abc");
        // Text that cannot be parsed is not committed, and the field falls back to the item's
        // "100".
        assertEquals("100", field.getText());
        loseFocus(field, "7", true);
        assertEquals(100, item.getValue());
        loseFocus(field, "7", false);
        // Only a permanent focus loss commits; the temporary one left the value at 100.
        assertEquals(7, item.getValue());
        editor.addVetoableChangeListener(e -> {
            throw new PropertyVetoException("no", e);
        });
        ctrlEnter(field, "8");
        // A veto rejects the commit: the item stays 7 and the field is reset to its text.
        assertEquals("7", field.getText());
        assertEquals(7, item.getValue());
    }

    @Test
    public void editingStateFollowsUndefinedAndTyping() {
        StringOptionItem item = new StringOptionItem("s", "S");
        item.setValue("abc");
        TextItemEditor editor = (TextItemEditor)new DefaultEditorFactory().createItemEditor(item);
        JTextField field = (JTextField)editor.getComponent();
        item.setUndefined(true);
        assertTrue(editor.isEditing());
        assertEquals("", field.getText());
        // Undefined empties the field and tints its background, and the editor counts as editing.
        assertEquals(OptionItem.tintColor, field.getBackground());
        field.setText("x");
        assertFalse(editor.isEditing());
        // Typing ends the editing state and restores the normal text-field background.
        assertEquals(Colors.lookup("TextField.background"), field.getBackground());
        ctrlEnter(field, "xyz");
        assertEquals("xyz", item.getValue());
        assertFalse(item.isUndefined());
    }

    @Test
    public void oneBoundNumberIsTypedInTheItemsLocale() {
        NumberOptionItem item = new NumberOptionItem("d", "D", 1.5);
        // The item's locale decides parsing, so the German "2,5" is read as 2.5. With only a
        // minimum set, the item gets a text field.
        item.setAttribute(NumberOptionItem.localeKey, Locale.GERMANY);
        item.setAttribute(NumberOptionItem.minValueKey, 0.0);
        ctrlEnter((JTextField)item.getComponent(), "2,5");
        assertEquals(2.5, item.getValue());
    }
}
