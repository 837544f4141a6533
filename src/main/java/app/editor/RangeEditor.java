/* Edits a range item with a slider between the item's bounds. */
package app.editor;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class RangeEditor extends AbstractEditor {
    private final JSlider slider;

    RangeEditor(RangeOptionItem item, EditorContext context) {
        super(item);
        // Both bounds must be Integer attributes, which RangeOptionItem always sets. JSlider
        // starts at the midpoint, so 0..10 shows 5 until refresh applies the item's value.
        slider = new JSlider(((Integer)item.getAttribute(IntegerOptionItem.minValueKey)).intValue(),
                ((Integer)item.getAttribute(IntegerOptionItem.maxValueKey)).intValue());
        slider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                // Positions passed while dragging are skipped, so only the final position reaches
                // edit.
                if (!slider.getValueIsAdjusting())
                    edit(Integer.valueOf(slider.getValue()));
            }
        });
        refresh();
    }

    public JComponent getComponent() {
        return slider;
    }

    void show() {
        // A fractional value is truncated, so 3.7 shows as 3; a non-number leaves the slider where
        // it is.
        if (getValue() instanceof Number)
            slider.setValue(((Number)getValue()).intValue());
    }
}
