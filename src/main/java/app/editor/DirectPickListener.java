/* Opens a ColorEditor's colour dialog straight away. */
package app.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DirectPickListener implements ActionListener {
    private final ColorEditor editor;

    DirectPickListener(ColorEditor editor) {
        this.editor = editor;
    }

    /**
     * Ignores the event and opens the editor's colour choice through showDefaultPopup on every
     * action.
     */
    public void actionPerformed(ActionEvent e) {
        editor.showDefaultPopup();
    }
}
