/* Records the font a text component had when its editor was built. */
package app.editor;

import java.awt.Font;

import javax.swing.text.JTextComponent;

final class FontBinding {
    final JTextComponent component;
    final Font font;

    FontBinding(JTextComponent component, Font font) {
        this.component = component;
        this.font = font;
    }
}
