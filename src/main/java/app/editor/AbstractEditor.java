/*
 * Base of the item editors. An editor keeps its own value and editing state (the editing state
 * stands for an undefined value), follows the option changes of its item, and fires property and
 * vetoable changes of its own. A value change that does not come from the item is written back to
 * the item at once while the editor is active on the item and the item's "ItemEditor.autoAdopt"
 * attribute is TRUE (every item starts so); commitValue writes it back on demand. Subclasses show
 * the state in their component (show) and hand the user's edits to edit; TextItemEditor keeps its
 * state in its text instead.
 */
package app.editor;

import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.HashMap;
import java.util.Map;

abstract class AbstractEditor implements EditorListener {
    static final String VALUE_PROPERTY = "value";
    protected final OptionItem item;
    final Map attributes = new HashMap();
    private final ItemPropertySupport support = new ItemPropertySupport(this);
    private Object value;
    private boolean editing;
    /** True while changes are not written back to the item (while following it, for one). */
    private boolean holding;

    AbstractEditor(OptionItem item) {
        this.item = item;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        Object old = this.value;
        if (Values.differ(old, value)) {
            this.value = value;
            show();
            fireValueChanged(old, value);
        }
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean flag) {
        if (editing != flag) {
            editing = flag;
            show();
            fireEditingChanged(!flag, flag);
        }
    }

    public boolean isEnabled() {
        return getComponent().isEnabled();
    }

    public void setEnabled(boolean flag) {
        boolean old = isEnabled();
        if (old != flag) {
            getComponent().setEnabled(flag);
            show();
            fireEnabledChanged(old, flag);
        }
    }

    /** Takes a value the user gave: it ends the editing state; both are written back at once. */
    void edit(final Object value) {
        hold(new Runnable() {
            public void run() {
                setValue(value);
                setEditing(false);
            }
        });
        writeBack();
    }

    /** Puts value, editing and enabled state on the component. */
    void show() {
    }

    /** Takes the item's value, undefined and enabled states. */
    public void refresh() {
        adopt(true);
    }

    /** Drops the edits: takes the item's value and undefined state. */
    public void revert() {
        adopt(false);
    }

    private void adopt(final boolean withEnabled) {
        hold(new Runnable() {
            public void run() {
                setValue(item.getValue());
                setEditing(item.isUndefined());
                if (withEnabled)
                    setEnabled(item.isEnabled());
            }
        });
    }

    public void optionChanged(final OptionChangeEvent event) {
        hold(new Runnable() {
            public void run() {
                event.applyTo(AbstractEditor.this);
            }
        });
    }

    private void hold(Runnable change) {
        boolean was = holding;
        holding = true;
        try {
            change.run();
        } finally {
            holding = was;
        }
    }

    /** Writes the value, editing (undefined) and enabled states to the item. */
    public void commitValue() {
        item.setValue(getValue());
        item.setUndefined(isEditing());
        item.setEnabled(isEnabled());
    }

    public boolean isCommitOnChange() {
        return Boolean.TRUE.equals(item.getAttribute("ItemEditor.autoAdopt"));
    }

    /** Active while registered as an editor of its item. */
    public boolean isActive() {
        return item.getEditors().contains(this);
    }

    public Object getOwner() {
        return item;
    }

    void setProperty(String key, Object value) {
        firePropertyChange(key, attributes.put(key, value), value);
    }

    public void addVetoableChangeListener(VetoableChangeListener l) {
        support.addVetoableChangeListener(l);
    }

    void firePropertyChange(String key, Object oldValue, Object newValue) {
        support.firePropertyChange(key, oldValue, newValue);
    }

    void fireVetoableChange(String key, Object oldValue, Object newValue) throws PropertyVetoException {
        support.fireVetoableChange(key, oldValue, newValue);
    }

    void fireValueChanged(Object oldValue, Object newValue) {
        firePropertyChange(VALUE_PROPERTY, oldValue, newValue);
        writeBack();
    }

    private void writeBack() {
        if (!holding && isActive() && isCommitOnChange())
            commitValue();
    }

    void fireEditingChanged(boolean oldValue, boolean newValue) {
        firePropertyChange("editing", Values.box(oldValue), Values.box(newValue));
    }

    void fireEnabledChanged(boolean oldValue, boolean newValue) {
        firePropertyChange(OptionItem.enabledKey, Values.box(oldValue), Values.box(newValue));
    }
}
