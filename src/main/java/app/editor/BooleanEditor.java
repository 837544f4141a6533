/* Edits a Boolean item with a check box. */
package app.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

class BooleanEditor extends AbstractEditor {
    private final JCheckBox box = new JCheckBox();

    BooleanEditor(OptionItem item) {
        super(item);
        box.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Boxes the new check state and passes it to edit, so a click ends the editing
                // state and may write back to the item.
                edit(Values.box(box.isSelected()));
            }
        });
        refresh();
    }

    public JComponent getComponent() {
        return box;
    }

    void show() {
        // Anything but Boolean.TRUE, null included, shows unchecked; the editing state has no look
        // of its own here.
        box.setSelected(Boolean.TRUE.equals(getValue()));
    }
}
