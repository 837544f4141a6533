/* The item's undefined state changed (OptionItem.setUndefined): editors enter or leave editing. */
package app.editor;

public class UndefinedChangeEvent extends OptionChangeEvent {
    private final boolean undefined;

    UndefinedChangeEvent(boolean undefined) {
        this.undefined = undefined;
    }

    void applyTo(AbstractEditor editor) {
        editor.setEditing(undefined);
    }
}
