/*
 * Selects a text editor's whole text when it gains the focus, also against the click that gave it
 * the focus, and hands the focus loss to the editor like FocusLostListener.
 */
package app.editor;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SelectAllListener extends MouseAdapter implements FocusListener {
    private final TextItemEditor editor;
    private boolean gained;

    SelectAllListener(TextItemEditor editor) {
        this.editor = editor;
    }

    public void focusGained(FocusEvent fe) {
        gained = true;
        editor.textComponent.selectAll();
    }

    public void focusLost(FocusEvent fe) {
        TextItemEditor.dispatchFocusLost(editor, fe);
    }

    public void mouseReleased(MouseEvent me) {
        if (gained)
            editor.textComponent.selectAll();
        gained = false;
    }
}
