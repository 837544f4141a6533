/*
 * A property change listener meant to be registered under the "value" property of a source; on
 * each change it tests a condition against a source editor and enables or disables a target
 * editor. Both editors are held through weak references, so the binding does not keep them alive.
 */
package app.editor;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;

/** Enables or disables a target editor according to an {@link EditorCondition}
 * on a source editor; both are held weakly. */
final class ValueBinding implements PropertyChangeListener {

    private final WeakReference sourceRef;
    private final WeakReference targetRef;
    private final EditorCondition condition;
    /**
     * Inverts the result: with invert true, a condition that holds disables the target.
     */
    private final boolean invert;

    public ValueBinding(Editor sourceEditor, EditorListener target, EditorCondition condition, boolean invert) {
        sourceRef = new WeakReference(sourceEditor);
        targetRef = new WeakReference(target);
        this.condition = condition;
        this.invert = invert;
    }

    /**
     * Once the target has been collected, the binding removes itself from a ValueSource source
     * under the "value" property, so that is the property it must have been registered for.
     */
    public void propertyChange(PropertyChangeEvent e) {
        EditorListener target = (EditorListener)targetRef.get();
        if(target == null) {
            // target was collected: unregister
            Object source = e.getSource();
            if(!(source instanceof ValueSource))
                return;
            ((ValueSource)source).removePropertyChangeListener("value", this);
            return;
        }

        Editor sourceEditor = (Editor)sourceRef.get();
        // A collected source editor only skips the update; the binding stays registered.
        if(sourceEditor == null)
            return;
        apply(sourceEditor, target);
    }

    /**
     * For example, the condition true with invert false enables the target, and the condition true
     * with invert true disables it.
     */
    public void apply(Editor sourceEditor, EditorListener target) {
        boolean holds = condition.test(sourceEditor);
        target.setEnabled(invert ? !holds : holds);
    }
}
