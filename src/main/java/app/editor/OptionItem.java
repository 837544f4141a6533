/*
 * Base of all option items: it holds a label, a value type, enabled and undefined flags and a tip
 * text, and keeps attributes and bean listeners in one ItemPropertySupport. Setters fire a
 * property change only when the value really changes, and some also broadcast an option change
 * event through an EditorBroadcaster created on the first editor or change listener. Subclasses
 * supply the value itself and use the protected fire methods to report changes. Text conversion of
 * the value goes through ConverterRegistry with the item class, and getComponent builds an editor
 * through a shared DefaultEditorFactory.
 */
package app.editor;

import app.util.ConverterRegistry;
import app.util.ErrorReporter;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;

/** Base class of option items.
 * An item holds a value, attributes and listeners, and creates its editor
 * component through a {@link DefaultEditorFactory}.
 */
public abstract class OptionItem implements OptionMeta, ValueSource, OptionNode {
    public static final Color tintColor = Color.lightGray;

    static boolean autoAdoptFlag;

    /** Marker value for an undefined value. */
    public static final Object undefinedValue = "y.option.OptionItem.UNDEFINED";

    /** Attribute key for the item's context. */
    public final static String contextKey = "OptionItem.context";

    /** Attribute key for the groups the item belongs to. */
    public final static String groupsKey = "OptionItem.groups";

    /** Attribute key for a long description. */
    public final static String longDescriptionKey = "OptionItem.longDescription";

    /** Property name of the enabled state. */
    public final static String enabledKey = "enabled";

    /** Property name of the value of the item. */
    public final static String valueKey = "value";

    /** Property name of the undefined state of the item's value. */
    public final static String valueUndefinedKey = "valueUndefined";

    /** Property name of the type of the item's value. */
    public final static String classTypeKey = "classType";

    /** Property name of the tip text. */
    public final static String tipTextKey = "tipText";

    /// instance variables
    protected String label;
    /**
     * Package-private so code in this package can read the flags directly; changes made through
     * the setters also fire events.
     */
    boolean  undefinedFlag;
    boolean  enabledFlag;
    /**
     * Stays null until the first editor or change listener is added, which is why every broadcast
     * method checks for null first.
     */
    private EditorBroadcaster editorBroadcaster;

    /**
     * Holds both the attribute map and the property and vetoable listeners.
     */
    private final ItemPropertySupport propertySupport;
    private String  tipText;
    private Class   itemClass;

    /**
     * Shared by all items and never given a context, so getComponent builds editors with a null
     * context.
     */
    private static final DefaultEditorFactory defaultFactory = new DefaultEditorFactory();

    protected OptionItem() {
        this((Class)(null));
    }

    /**
     * @param cls the java type of a valid value for this item
     */
    protected OptionItem(Class cls) {
        this(cls, "");
    }

    protected OptionItem(String label) {
        this(null, label);
    }

    /**
     * @param cls the java type of a valid value for this item
     */
    protected OptionItem(Class cls, String label) {
        itemClass = cls;
        this.label = label;
        enabledFlag = true;
        editorBroadcaster = null;
        // Must come before the setAttribute call below, which stores the attribute in this
        // support.
        propertySupport = new ItemPropertySupport(this);

        // Every item starts with this attribute set to TRUE.
        setAttribute("ItemEditor.autoAdopt", Boolean.TRUE);
    }

    /**
     * @param cls the java type of a valid value for this item
     */
    protected void setItemClass(Class cls) {
        Class oldCls = itemClass;
        // No event fires when the class is unchanged by Values.differ, for example when setting
        // null again.
        if(Values.differ(oldCls, cls)) {
            itemClass = cls;
            firePropertyChange(classTypeKey, oldCls, cls);
        }
    }

    /**
     * @return the java type of a valid value for this item
     */
    public Class getItemClass() {
        return itemClass;
    }

    /** Returns the label of the item.
     */
    public String getLabel() {
        return label;
    }

    /** Sets the tipText
     */
    public void setTipText(String tipText) {
        String oldText = this.tipText;
        if(Values.differ(oldText, tipText)) {
            this.tipText = tipText;
            firePropertyChange(tipTextKey, oldText, tipText);
        }
    }

    /** Gets the tipText
     */
    public String getTipText() {
        return tipText;
    }

    /** Whether this item is enabled.
     */
    public boolean isEnabled() {
        return enabledFlag;
    }

    /** Sets the enabled state of the item.
     */
    public void setEnabled(boolean b) {
        // A change fires the enabled property change and then broadcasts an EnabledChangeEvent
        // carrying the new state; setUndefined is the method that broadcasts an
        // UndefinedChangeEvent.
        boolean old = enabledFlag;
        if(old != b) {
            enabledFlag = b;
            firePropertyChange(enabledKey, Values.box(old), Values.box(b));
            fireEnabledChanged(b);
        }
    }

    /** Returns whether this item may be edited by a user.
        Returns true by default.
     */
    public boolean isEditable() {
        return true;
    }

    /** Gets a text representation of the item's value:
        "&lt;null/&gt;" for a null value, null if the value type
        is unknown or the value cannot be converted.
    */
    public String getValueText() {
        // A null value gives "<null/>" whatever the item class; with a value but no item class, or
        // a failed conversion, the result is null.
        if(getValue() == null)
            return "<null/>";
        if(itemClass != null) {
            try {
                return ConverterRegistry.getInstance().convert(getValue(), itemClass);
            } catch(IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    /** Sets the value of the item from its text representation.
        "&lt;null/&gt;" sets a null value; nothing is done if the
        value type is unknown.  Conversion errors are reported.
    */
    public void setValueText(String newValue) {
        // The "<null/>" marker is checked before the item class, so it clears the value even when
        // no class is known; after a conversion error the value is left as it was.
        if("<null/>".equals(newValue)) {
            setValue(null);
        } else if(itemClass == null) {
            return;
        } else {
            try {
                setValue(ConverterRegistry.getInstance().convert(newValue, itemClass));
            } catch(IllegalArgumentException e) {
                ErrorReporter.report(e);
            }
        }
    }

    /** Creates an editor component corresponding to this
        item.
     */
    public JComponent getComponent() {
        // Each call builds a new editor, and the factory registers it as a listener on this item,
        // so repeated calls add listeners.
        return defaultFactory.createItemEditor(this).getComponent();
    }

    /** Returns {@link #getComponent()} by default.
     */
    public JComponent createComponent(EditorContext ctx, String template) {
        // The context and template are not used.
        return getComponent();
    }

    public boolean isSupported() {
        return true;
    }

    /** Resets the item.
    */
    public abstract void reset();

    /** Returns true by default. */
    public boolean isDefaultAllowed() {
        return true;
    }

    /** Whether the value of this item is undefined.
    */
    public boolean isUndefined() {
        return undefinedFlag;
    }

    /** Sets whether the value of this item is undefined.
    */
    public void setUndefined(boolean b) {
        // Fires only on a real change: the valueUndefined property change, then an
        // UndefinedChangeEvent with the new undefined state.
        boolean old = undefinedFlag;
        if(old != b) {
            undefinedFlag = b;
            firePropertyChange(valueUndefinedKey, Values.box(old), Values.box(b));
            fireUndefinedChanged(b);
        }
    }

    ///// Property support methods

    /** Gets an attribute of this item. */
    public Object getAttribute(String key) {
        return propertySupport.getAttribute(key);
    }

    /** Removes an attribute from this item. */
    public void removeAttribute(String key) {
        propertySupport.removeAttribute(key);
    }

    /** Sets an attribute of this item. */
    public void setAttribute(String key, Object value) {
        propertySupport.setAttribute(key, value);
    }

    /** Returns the type name of the item.
     */
    public abstract String getTypeName();

    /** Gets the value of this item.
    */
    public abstract Object getValue();

    /** Sets the value of this item.
    */
    public abstract void setValue(Object value);

    ///// Editor Broadcast methods

    /** Broadcasts a value change event to the registered listeners.
     */
    protected void fireValueChanged(Object oldValue) {
        // Like the other broadcasts, this has no effect until some editor or change listener has
        // been added.
        notifyListeners(new ValueChangeEvent(oldValue));
    }

    /** Broadcasts an UndefinedChangeEvent to the registered listeners.
     */
    protected void fireUndefinedChanged(boolean undefined) {
        notifyListeners(new UndefinedChangeEvent(undefined));
    }

    /** Broadcasts an EnabledChangeEvent to the registered listeners.
     */
    protected void fireEnabledChanged(boolean enabled) {
        notifyListeners(new EnabledChangeEvent(enabled));
    }

    ///// Editor listener methods

    /** Registers an editor listener with the item and returns it.
     */
    public EditorListener addEditorListener(EditorListener l) {
        // Returns the listener it was given, so a caller can register and keep it in one
        // expression.
        if(editorBroadcaster == null) {
            editorBroadcaster = new EditorBroadcaster(this, 1);
        }
        editorBroadcaster.addEditor(l);
        return l;
    }

    public void removeEditorListener(EditorListener l) {
        if(editorBroadcaster == null) return;
        editorBroadcaster.removeEditor(l);
    }

    public List getEditors() {
        // The empty list is the shared immutable one, so callers must not add to it.
        if(editorBroadcaster == null) return Collections.EMPTY_LIST;
        return editorBroadcaster.getEditorListeners();
    }

    ///// Change listener methods

    public void addChangeListener(OptionChangeListener l) {
        if(editorBroadcaster == null) {
            editorBroadcaster = new EditorBroadcaster(this, 1);
        }
        editorBroadcaster.addChangeListener(l);
    }

    public void removeChangeListener(OptionChangeListener l) {
        if(editorBroadcaster == null) return;
        editorBroadcaster.removeChangeListener(l);
    }

    void notifyListeners(OptionChangeEvent ev) {
        if(editorBroadcaster == null) return;
        editorBroadcaster.fire(ev);
    }

    //////  Property Change Support

    /** Adds a property change listener.
     * @see ItemPropertySupport
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertySupport.addPropertyChangeListener(listener);
    }

    /** Removes a property change listener.
     * @see ItemPropertySupport
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertySupport.removePropertyChangeListener(listener);
    }

    /** Adds a property change listener for a specific property.
     * @see ItemPropertySupport
     */
    public void addPropertyChangeListener(String key, PropertyChangeListener listener) {
        propertySupport.addPropertyChangeListener(key, listener);
    }

    /** Removes a property change listener for a specific property.
     * @see ItemPropertySupport
     */
    public void removePropertyChangeListener(String key, PropertyChangeListener listener) {
        propertySupport.removePropertyChangeListener(key, listener);
    }

    /** Fires a property change event.
     * @see ItemPropertySupport
     */
    protected void firePropertyChange(String key, Object oldValue, Object newValue) {
        propertySupport.firePropertyChange(key, oldValue, newValue);
    }

    /** Fires a property change event.
     * @see ItemPropertySupport
     */
    protected void firePropertyChange(PropertyChangeEvent e) {
        propertySupport.firePropertyChange(e);
    }

    //////  Veto Change Support

    /** Removes a veto change listener.
     * @see #addVetoableChangeListener(VetoableChangeListener)
     */
    public void removeVetoableChangeListener(VetoableChangeListener listener) {
        propertySupport.removeVetoableChangeListener(listener);
    }

    /** Adds a veto change listener.
     * @see ItemPropertySupport#addVetoableChangeListener(VetoableChangeListener)
     */
    public void addVetoableChangeListener(VetoableChangeListener listener) {
        propertySupport.addVetoableChangeListener(listener);
    }

    /** Removes a veto change listener. */
    public void removeVetoableChangeListener(String key, VetoableChangeListener listener) {
        propertySupport.removeVetoableChangeListener(key, listener);
    }

    /** Adds a veto change listener for a specific property.
     * @see ItemPropertySupport#addVetoableChangeListener(String, VetoableChangeListener)
     */
    public void addVetoableChangeListener(String key, VetoableChangeListener listener) {
        propertySupport.addVetoableChangeListener(key, listener);
    }

    /** Fires a veto change event.
     * @see ItemPropertySupport#fireVetoableChange(String, Object, Object)
     */
    protected void fireVetoableChange(String key, Object oldValue, Object newValue) throws PropertyVetoException {
        // A veto from any listener propagates as PropertyVetoException, so the caller can skip the
        // change.
        propertySupport.fireVetoableChange(key, oldValue, newValue);
    }

    /** Fires a veto change event.
     * @see ItemPropertySupport#fireVetoableChange(PropertyChangeEvent)
     */
    protected void fireVetoableChange(PropertyChangeEvent e) throws PropertyVetoException {
        propertySupport.fireVetoableChange(e);
    }
}
