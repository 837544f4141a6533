/* Editor colours: the look and feel's colours by key, and the tint of a field in its editing state. */
package app.editor;

import java.awt.Color;

import javax.swing.UIManager;

final class Colors {
    static Color editableBackground() {
        return OptionItem.tintColor;
    }

    static Color lookup(String key) {
        return UIManager.getColor(key);
    }
}
