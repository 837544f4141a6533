/*
 * Option item whose list of values can change: the options are the list it was created with, the
 * values the current list. setValues replaces the list, selects a value and then fires the "values"
 * property change, so that listeners check the new selection against the new list.
 */
package app.editor;

public class EnumOptionItem extends ComboOptionItem implements ValueSet {
    public static final String valuesKey = "values";

    private final Object[] options;

    public EnumOptionItem(String name, String label, Object[] options, Object value) {
        super(name, label, options, value);
        this.options = options;
    }

    public Object[] getValues() {
        return getItems();
    }

    public Object[] getOptions() {
        return options;
    }

    public void setValues(Object[] values, Object selection) {
        Object[] old = items;
        items = values;
        setValue(selection);
        firePropertyChange(valuesKey, old, values);
    }
}
