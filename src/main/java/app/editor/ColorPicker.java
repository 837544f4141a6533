/*
 * The modal colour dialog (JColorChooser's), placed as the item's WindowPlacement says; it answers
 * the chosen colour, or null when cancelled.
 */
package app.editor;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JDialog;

final class ColorPicker {
    static Color showDialog(JComponent parent, String title, Color initial, OptionItem item) {
        final JColorChooser chooser = new JColorChooser(initial != null ? initial : Color.white);
        final Color[] chosen = new Color[1];
        JDialog dialog = JColorChooser.createDialog(parent, title, true, chooser, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                chosen[0] = chooser.getColor();
            }
        }, null);
        WindowPlacement.apply(item, parent, dialog);
        dialog.setVisible(true);
        dialog.dispose();
        return chosen[0];
    }
}
