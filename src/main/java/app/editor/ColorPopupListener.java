/* Hears the colour chosen in a ColorPopupChooser's menu, or that the choice was cancelled. */
package app.editor;

import javax.swing.JPopupMenu;

interface ColorPopupListener {
    void onColorChosen(JPopupMenu menu, Object color);

    void onCancel();
}
