/* Opens a ColorEditor's colour pop-up: left-aligned when the swatch label asked for it. */
package app.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PopupTriggerListener implements ActionListener {
    private final ColorEditor editor;

    PopupTriggerListener(ColorEditor editor) {
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent e) {
        editor.showEditorPopup("JTextFieldColorEditor.leftAlignedPopup".equals(e.getActionCommand()));
    }
}
