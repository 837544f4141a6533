/* The item's enabled state changed (OptionItem.setEnabled): editors are enabled or disabled. */
package app.editor;

public class VisibilityChangeEvent extends OptionChangeEvent {
    private final boolean enabled;

    VisibilityChangeEvent(boolean enabled) {
        this.enabled = enabled;
    }

    void applyTo(AbstractEditor editor) {
        editor.setEnabled(enabled);
    }
}
