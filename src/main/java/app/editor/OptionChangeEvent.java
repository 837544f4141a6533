/*
 * A change an option item broadcasts to its editors and change listeners. The broadcaster sets the
 * item; each kind of change knows how an editor follows it.
 */
package app.editor;

public abstract class OptionChangeEvent {
    OptionItem item;

    abstract void applyTo(AbstractEditor editor);
}
