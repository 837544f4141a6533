/*
 * Option item whose list of values can change: the options are the list it was created with, the
 * values the current list. setValues replaces the list (firing the "values" property change) and
 * selects a value.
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
        firePropertyChange(valuesKey, old, values);
        setValue(selection);
    }
}
