/* Hands a text editor's focus loss to it (it commits on a permanent loss). */
package app.editor;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FocusLostListener extends FocusAdapter {
    private final TextItemEditor editor;

    FocusLostListener(TextItemEditor editor) {
        this.editor = editor;
    }

    public void focusLost(FocusEvent fe) {
        TextItemEditor.dispatchFocusLost(editor, fe);
    }
}
