/*
 * Option item with a name that holds its value itself: a String value unless a subclass names
 * another value class. setValue broadcasts a value change to the editors and then fires the value
 * property change (so property listeners find the editors up to date), only when the value really
 * changes; reset goes back to the value the item was created with.
 */
package app.editor;

public class NamedOptionItem extends OptionItem {
    /** Hint key of the ValueConverter a FormattedEditor starts with. */
    public static final Object formatKey = "NamedOptionItem.format";

    private final String name;
    private final Object defaultValue;
    private Object value;

    public NamedOptionItem(String name, String label) {
        this(name, label, String.class, null);
    }

    protected NamedOptionItem(String name, String label, Class cls, Object value) {
        super(cls, label);
        this.name = name;
        this.value = defaultValue = value;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return getItemClass().getSimpleName();
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        Object old = this.value;
        if (Values.differ(old, value)) {
            this.value = value;
            fireValueChanged(old);
            firePropertyChange(valueKey, old, value);
        }
    }

    public void reset() {
        setValue(defaultValue);
    }
}
