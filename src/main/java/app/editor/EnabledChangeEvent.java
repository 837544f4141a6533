/* The item's undefined state changed (OptionItem.setUndefined): editors enter or leave editing. */
package app.editor;

public class EnabledChangeEvent extends OptionChangeEvent {
    private final boolean undefined;

    EnabledChangeEvent(boolean undefined) {
        this.undefined = undefined;
    }

    void applyTo(AbstractEditor editor) {
        editor.setEditing(undefined);
    }
}
