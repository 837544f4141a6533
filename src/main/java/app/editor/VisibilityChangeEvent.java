/* The item's enabled state changed (OptionItem.setEnabled): editors are enabled or disabled. */
package app.editor;

public class VisibilityChangeEvent extends OptionChangeEvent {
    private final boolean enabled;

    VisibilityChangeEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    void applyTo(AbstractEditor editor) {
        editor.setEnabled(enabled);
    }
}
