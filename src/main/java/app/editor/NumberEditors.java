/* Editors for number items bounded on both sides: a spinner within the bounds. */
package app.editor;

import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class NumberEditors {
    /**
     * Number items get a spinner that steps by 1.0 between the item's Double bounds.
     */
    static EditorListener create(NumberOptionItem item, Map hints, EditorContext context) {
        return new SpinnerEditor(item, NumberOptionItem.minValueKey, NumberOptionItem.maxValueKey, Double.valueOf(1));
    }

    /**
     * Integer items get a spinner that steps by 1 between their Integer bounds.
     */
    static EditorListener create(IntegerOptionItem item, Map hints, EditorContext context) {
        return new SpinnerEditor(item, IntegerOptionItem.minValueKey, IntegerOptionItem.maxValueKey, Integer.valueOf(1));
    }

    static final class SpinnerEditor extends AbstractEditor {
        private final JSpinner spinner;

        SpinnerEditor(OptionItem item, String minKey, String maxKey, Number step) {
            super(item);
            Comparable min = (Comparable)item.getAttribute(minKey);
            // The model starts at min, so the min attribute must be set, or SpinnerNumberModel
            // throws IllegalArgumentException; the item's own value replaces it once refresh calls
            // show.
            spinner = new JSpinner(new SpinnerNumberModel((Number)min, min, (Comparable)item.getAttribute(maxKey), step));
            spinner.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    // Every change of the spinner goes to edit, including changes that show makes.
                    edit(spinner.getValue());
                }
            });
            // This comes last so that show finds the spinner built and the listener attached.
            refresh();
        }

        public JComponent getComponent() {
            return spinner;
        }

        void show() {
            // A null or non-number value leaves the spinner's previous value in place.
            if (getValue() instanceof Number)
                spinner.setValue(getValue());
        }
    }
}
