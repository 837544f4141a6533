/* Edits a Boolean item with a check box. */
package app.editor;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

class BooleanEditor extends AbstractEditor {
    private final JCheckBox box = new JCheckBox();

    BooleanEditor(OptionItem item) {
        super(item);
        box.addActionListener(e -> edit(Values.box(box.isSelected())));
        refresh();
    }

    public JComponent getComponent() {
        return box;
    }

    void show() {
        box.setSelected(Boolean.TRUE.equals(getValue()));
    }
}
