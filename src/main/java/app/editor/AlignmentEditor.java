/*
 * Edits a combo item with a row of radio buttons, one per item: side by side when the item's
 * alignment attribute is alignmentTag, else one under the other.
 */
package app.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Shows each choice as a radio button; the panel holds only these buttons, added in the order of
 * choices, so child index i always belongs to choices[i].
 */
class AlignmentEditor extends AbstractEditor {
    static final String alignmentKey = "AlignmentEditor.alignment";
    static final Object alignmentTag = "AlignmentEditor.horizontal";
    static final Object defaultAlignmentTag = "AlignmentEditor.vertical";

    private final JPanel panel = new JPanel();
    private final ButtonGroup group = new ButtonGroup();
    private final Object[] choices;

    AlignmentEditor(OptionItem item, EditorContext context) {
        super(item);
        choices = ((ComboOptionItem)item).getItems();
        // Only an alignment attribute equal to alignmentTag lays the buttons out in a row; any
        // other value, or none (null), stacks them in a column.
        panel.setLayout(new BoxLayout(panel, alignmentTag.equals(item.getAttribute(alignmentKey)) ? BoxLayout.X_AXIS : BoxLayout.Y_AXIS));
        for (int i = 0; i < choices.length; i++) {
            // A final copy per pass, so that each button's listener captures its own choice.
            final Object choice = choices[i];
            JRadioButton button = new JRadioButton(String.valueOf(choice));
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Hands the clicked choice to edit, which ends the editing state and writes
                    // the value back to the item when auto-adopt applies.
                    edit(choice);
                }
            });
            group.add(button);
            panel.add(button);
        }
        // Comes after the loop because refresh reaches show(), which reads the buttons by index
        // and would fail before they were added.
        refresh();
    }

    public JComponent getComponent() {
        return panel;
    }

    void show() {
        // Cleared first, so that in the editing state, or with a value that is no choice, no
        // button is left selected.
        group.clearSelection();
        for (int i = 0; i < choices.length; i++) {
            JRadioButton button = (JRadioButton)panel.getComponent(i);
            button.setEnabled(panel.isEnabled());
            // Selected only outside the editing state and when Values.differ finds no difference;
            // for example, with choices A, B, C and value B, only the second button is selected.
            button.setSelected(!isEditing() && !Values.differ(choices[i], getValue()));
        }
    }
}
