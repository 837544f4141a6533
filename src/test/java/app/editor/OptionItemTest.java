/* Option items hold their state, fire on real change only, broadcast option changes, convert text. */
package app.editor;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;

import org.junit.Test;

public class OptionItemTest {
    @Test
    public void itemFiresOnRealChangeBroadcastsAndConvertsText() {
        IntegerOptionItem item = new IntegerOptionItem("n", "N", 5);
        List names = new ArrayList();
        List events = new ArrayList();
        item.addPropertyChangeListener(e -> names.add(e.getPropertyName()));
        item.addChangeListener(events::add);
        // Setting the current value 5 fires nothing, and the second identical tipText and enabled
        // calls fire nothing either, so five property events remain; three of them also reach the
        // change listeners.
        item.setValue(5);
        item.setValue(7);
        item.setTipText("tip");
        item.setTipText("tip");
        item.setEnabled(false);
        item.setEnabled(false);
        item.setUndefined(true);
        item.setAttribute("k", "v");
        assertEquals(Arrays.asList("value", "tipText", "enabled", "valueUndefined", "k"), names);
        assertEquals(3, events.size());
        assertEquals("7", item.getValueText());
        item.setValueText("12");
        assertEquals(12, item.getValue());
        // The text "<null/>" comes back unchanged from getValueText.
        item.setValueText("<null/>");
        assertEquals("<null/>", item.getValueText());
        // reset restores the constructed value 5. The unparsable "five" leaves 5 in place.
        item.reset();
        assertEquals(5, item.getValue());
        item.setValueText("five");
        assertEquals(5, item.getValue());
        StringOptionItem text = new StringOptionItem("s", "S");
        text.setValue(Integer.valueOf(3));
        // A string item that holds an Integer gives null as its value text.
        assertNull(text.getValueText());
    }

    @Test
    public void editorsFollowTheItemAndWriteBackOnlyWhileActiveAndAdopting() {
        BooleanOptionItem item = new BooleanOptionItem("b", "B", false);
        // This editor is built directly, not through the factory, so until addEditorListener a
        // click does not reach the item.
        BooleanEditor editor = new BooleanEditor(item);
        JCheckBox box = (JCheckBox)editor.getComponent();
        box.doClick();
        assertEquals(Boolean.FALSE, item.getValue());
        item.addEditorListener(editor);
        item.setValue(Boolean.FALSE);
        item.setEnabled(false);
        item.setUndefined(true);
        assertFalse(box.isEnabled());
        // While registered, the editor follows the item: disabling it disables the box, and
        // marking it undefined puts the editor into editing.
        assertTrue(editor.isEditing());
        item.setEnabled(true);
        box.doClick();
        // The first click after the undefined state leaves the value FALSE; the second writes TRUE
        // and clears the undefined flag.
        assertEquals(Boolean.FALSE, item.getValue());
        box.doClick();
        assertEquals(Boolean.TRUE, item.getValue());
        assertFalse(item.isUndefined());
        item.setAttribute("ItemEditor.autoAdopt", Boolean.FALSE);
        box.doClick();
        assertEquals(Boolean.TRUE, item.getValue());
        // With autoAdopt off, a click stays in the box until commitValue writes the box state (now
        // unticked) into the item.
        editor.commitValue();
        assertEquals(Boolean.FALSE, item.getValue());
        item.removeEditorListener(editor);
        item.setValue(Boolean.TRUE);
        // Once unregistered, the editor no longer hears item changes, and the box stays unticked.
        assertFalse(box.isSelected());
    }
}
