/*
 * Listens for property and vetoable changes on another bean and fires them again to its own
 * listeners as an ItemPropertySupport created for the given source bean.
 */
package app.editor;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

/** Forwards property changes and vetoable changes. */
class ChangeForwarder extends ItemPropertySupport implements PropertyChangeListener,
        VetoableChangeListener {
    public ChangeForwarder(Object sourceBean) {
        super(sourceBean);
    }
    public void propertyChange(PropertyChangeEvent e) {
        firePropertyChange(e);
    }
    public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException {
        fireVetoableChange(e, false);
    }
}
