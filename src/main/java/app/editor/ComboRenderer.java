/* List renderer of a ComboEditor: renders through its delegate, disabled while its editor is. */
package app.editor;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

class ComboRenderer implements ListCellRenderer {
    private ListCellRenderer delegate;
    private EditorListener editor;

    void setDelegate(ListCellRenderer delegate) {
        this.delegate = delegate;
    }

    void setEditor(EditorListener editor) {
        this.editor = editor;
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focused) {
        // setDelegate must have been called before the first rendering.
        Component c = delegate.getListCellRendererComponent(list, value, index, selected, focused);
        // With no editor set, cells render enabled; otherwise they follow the editor's component,
        // so the list greys out while the editor is disabled.
        c.setEnabled(editor == null || editor.getComponent().isEnabled());
        return c;
    }
}
