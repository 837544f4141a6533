/*
 * Property support of an item or editor: attributes (each change fires a property change under the
 * attribute's key), property change listeners and vetoable change listeners, all for one source.
 */
package app.editor;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeListenerProxy;
import java.beans.VetoableChangeSupport;
import java.util.HashMap;
import java.util.Map;

class ItemPropertySupport extends PropertyChangeSupport {
    private final Map attributes = new HashMap();
    private final VetoableChangeSupport vetoSupport;

    public ItemPropertySupport(Object sourceBean) {
        super(sourceBean);
        vetoSupport = new VetoableChangeSupport(sourceBean);
    }

    public Object getAttribute(String key) {
        return attributes.get(key);
    }

    public void setAttribute(String key, Object value) {
        firePropertyChange(key, attributes.put(key, value), value);
    }

    public void removeAttribute(String key) {
        firePropertyChange(key, attributes.remove(key), null);
    }

    public void addVetoableChangeListener(VetoableChangeListener l) { vetoSupport.addVetoableChangeListener(l); }

    public void removeVetoableChangeListener(VetoableChangeListener l) { vetoSupport.removeVetoableChangeListener(l); }

    public void addVetoableChangeListener(String key, VetoableChangeListener l) { vetoSupport.addVetoableChangeListener(key, l); }

    public void removeVetoableChangeListener(String key, VetoableChangeListener l) { vetoSupport.removeVetoableChangeListener(key, l); }

    public void fireVetoableChange(String key, Object oldValue, Object newValue) throws PropertyVetoException {
        vetoSupport.fireVetoableChange(key, oldValue, newValue);
    }

    public void fireVetoableChange(PropertyChangeEvent e) throws PropertyVetoException {
        vetoSupport.fireVetoableChange(e);
    }

    /**
     * With revert false a veto is passed on as it is, without telling the listeners that the
     * change is taken back (the source of a forwarded change does that itself).
     */
    public void fireVetoableChange(PropertyChangeEvent e, boolean revert) throws PropertyVetoException {
        if (revert) {
            fireVetoableChange(e);
            return;
        }
        VetoableChangeListener[] listeners = vetoSupport.getVetoableChangeListeners();
        for (int i = 0; i < listeners.length; i++) {
            if (!(listeners[i] instanceof VetoableChangeListenerProxy)
                    || ((VetoableChangeListenerProxy)listeners[i]).getPropertyName().equals(e.getPropertyName()))
                listeners[i].vetoableChange(e);
        }
    }
}
