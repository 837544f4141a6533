/*
 * Combo box helpers: the hint that asks for pop-up (combo) sizes of text editors, and the set-up of
 * a combo box that works as a table cell editor.
 */
package app.editor;

import javax.swing.JComboBox;

final class ComboTools {
    static final Object forceComboKey = "ItemEditor.forceCombo";

    static void configure(JComboBox combo) {
        combo.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
    }
}
