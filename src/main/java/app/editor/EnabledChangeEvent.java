/* The item's enabled state changed (OptionItem.setEnabled): editors are enabled or disabled. */
package app.editor;

public class EnabledChangeEvent extends OptionChangeEvent {
    private final boolean enabled;

    EnabledChangeEvent(boolean enabled) {
        this.enabled = enabled;
    }

    void applyTo(AbstractEditor editor) {
        editor.setEnabled(enabled);
    }
}
