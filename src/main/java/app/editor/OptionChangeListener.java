/* Receives the option changes an item broadcasts (value, undefined state, enabled state). */
package app.editor;

public interface OptionChangeListener {
    void optionChanged(OptionChangeEvent event);
}
