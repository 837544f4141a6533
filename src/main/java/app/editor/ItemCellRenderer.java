/*
 * Table cell renderer of an item editor's cell: renders through a renderer that the item's
 * rendererKey attribute replaces (through a RendererBinding) while the editor is active.
 */
package app.editor;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

class ItemCellRenderer implements TableCellRenderer {
    private final EditorListener editor;
    private TableCellRenderer renderer = new DefaultTableCellRenderer();

    ItemCellRenderer(EditorListener editor) {
        this.editor = editor;
        new RendererBinding((OptionItem)editor.getOwner(), this);
    }

    EditorListener getEditor() {
        return editor;
    }

    void setRenderer(TableCellRenderer renderer) {
        this.renderer = renderer;
    }

    /** The renderer whose delegate a binding replaces: this one. */
    static ItemCellRenderer rendererOf(ItemCellRenderer renderer) {
        return renderer;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focused, int row, int column) {
        return renderer.getTableCellRendererComponent(table, value, selected, focused, row, column);
    }
}
