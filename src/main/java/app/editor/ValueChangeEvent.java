/* The item's value changed: editors show the new value. */
package app.editor;

public class ValueChangeEvent extends OptionChangeEvent {
    private final Object oldValue;

    ValueChangeEvent(Object oldValue) {
        this.oldValue = oldValue;
    }

    public Object getOldValue() {
        return oldValue;
    }

    void applyTo(AbstractEditor editor) {
        editor.setValue(item.getValue());
    }
}
