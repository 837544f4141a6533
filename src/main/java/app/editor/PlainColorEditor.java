/* Edits a colour item without text: a button showing the colour opens the colour dialog. */
package app.editor;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;

class PlainColorEditor extends AbstractEditor {
    /**
     * The button shares this icon, so show only has to recolour it and repaint.
     */
    private final SwatchIcon icon = new SwatchIcon(null);
    private final JButton button = new JButton(icon);

    PlainColorEditor(final ColorOptionItem item, EditorContext context) {
        super(item);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The dialog opens on the current colour, and a null result leaves the value
                // unchanged.
                Color picked = ColorPicker.showDialog(button, item.getLabel(), (Color)getValue(), item);
                if (picked != null)
                    edit(picked);
            }
        });
        // Shows the item's colour on the button from the start.
        refresh();
    }

    public JComponent getComponent() {
        return button;
    }

    void show() {
        icon.setColor((Color)getValue());
        // Changing the icon's colour does not repaint the button by itself.
        button.repaint();
    }
}
