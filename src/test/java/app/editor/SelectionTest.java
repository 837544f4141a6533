/* The combo cell editor follows its editor's items and attributes; EnumEditor's value list. */
package app.editor;

import static org.junit.Assert.*;

import java.awt.event.ItemListener;
import java.util.Arrays;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;

import org.junit.Test;

public class SelectionTest {
    private EnumOptionItem item() {
        return new EnumOptionItem("e", "E", new Object[] {"A", "B", "C"}, "B");
    }

    private EnumEditor editor(EnumOptionItem item) {
        return (EnumEditor)new DefaultEditorFactory().createItemEditor(item);
    }

    @Test
    public void comboEditorReloadsItemsAndFollowsAttributes() {
        EnumOptionItem item = item();
        EnumEditor editor = editor(item);
        // The cell editor starts with a ComboRenderer and no second argument.
        ComboEditor cell = new ComboEditor(item, null);
        JComboBox combo = (JComboBox)cell.getComponent();
        assertTrue(combo.getRenderer() instanceof ComboRenderer);
        // Once linked to the EnumEditor, the cell editor reloads that editor's current four
        // values, and picks up the item's listener and renderer attributes, only when
        // getTableCellEditorComponent is called.
        cell.setEditorValue(editor);
        editor.setValues(new Object[] {"A", "B", "C", "D"});
        ItemListener listener = e -> {};
        ListCellRenderer renderer = new DefaultListCellRenderer();
        item.setAttribute(ComboOptionItem.itemListenerKey, listener);
        item.setAttribute(ComboOptionItem.rendererKey, renderer);
        cell.getTableCellEditorComponent(new JTable(), "B", false, 0, 0);
        assertEquals(4, combo.getItemCount());
        assertEquals("D", combo.getItemAt(3));
        assertTrue(Arrays.asList(combo.getItemListeners()).contains(listener));
        assertTrue(combo.getRenderer() instanceof ComboRenderer);
        // The renderer stays the ComboRenderer, which hands cells to the renderer set on the item.
        assertSame(renderer, combo.getRenderer().getListCellRendererComponent(new JList(), "B", 0, false, false));
    }

    @Test
    public void valueListChangesReachTheItemAndForceEditing() {
        EnumOptionItem item = item();
        EnumEditor editor = editor(item);
        JComboBox combo = (JComboBox)editor.getComponent();
        assertEquals("B", combo.getSelectedItem());
        // With adoption on by default, the new list goes straight to the item. Since "B" is no
        // longer in it, the combo has no selection and the editor is editing.
        editor.setValues(new Object[] {"A", "C"});
        assertArrayEquals(new Object[] {"A", "C"}, item.getValues());
        assertTrue(editor.isEditing());
        assertEquals(2, combo.getItemCount());
        assertNull(combo.getSelectedItem());
        combo.setSelectedItem("C");
        assertEquals("C", item.getValue());
        // Picking "C" writes the value and ends editing.
        assertFalse(editor.isEditing());
        editor.revert();
        // revert brings back the item's first value list.
        assertArrayEquals(new Object[] {"A", "B", "C"}, item.getValues());
        item.setValues(new Object[] {"C"}, "C");
        assertArrayEquals(new Object[] {"C"}, editor.getValues());
        // With autoAdopt off, the new list stays in the editor, and the item keeps one value until
        // commitValue. The current value "C" is not in ["X"], so the item becomes undefined.
        item.setAttribute("ItemEditor.autoAdopt", Boolean.FALSE);
        editor.setValues(new Object[] {"X"});
        assertEquals(1, item.getValues().length);
        editor.commitValue();
        assertArrayEquals(new Object[] {"X"}, item.getValues());
        assertTrue(item.isUndefined());
        item = new EnumOptionItem("e", "E", new Object[] {"A", "B", "C"}, "C");
        editor = editor(item);
        combo = (JComboBox)editor.getComponent();
        item.setValues(new Object[] {"X", "Y"}, "X");
        // Values set on the item reach the editor. The value "X" is in the new list, so it is
        // shown and editing stays off, while "Q" outside the list clears the selection and starts
        // editing.
        assertFalse(editor.isEditing());
        assertEquals("X", combo.getSelectedItem());
        item.setValue("Q");
        assertTrue(editor.isEditing());
        assertNull(combo.getSelectedItem());
    }
}
