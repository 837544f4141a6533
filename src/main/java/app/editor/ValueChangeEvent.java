/*
 * The item's value changed: editors show the new value and apply their editing rule to it again
 * (the old value given is not kept).
 */
package app.editor;

public class ValueChangeEvent extends OptionChangeEvent {
    ValueChangeEvent(Object oldValue) {
    }

    void applyTo(AbstractEditor editor) {
        editor.setValue(item.getValue());
        editor.setEditing(editor.isEditing());
    }
}
