/*
 * Holds the view's zoom, in tenths of a percent, and the combo box that shows it: each change of
 * the zoom reaches the combo box through a ZoomComboListener.
 */
package app.table;

import java.beans.PropertyChangeSupport;

import javax.swing.JComboBox;

class ZoomController {
    private final JComboBox comboBox = new JComboBox(new String[] {"50.0%", "100.0%", "200.0%"});
    private final PropertyChangeSupport support = new PropertyChangeSupport(this);
    private int zoom = 1000;

    ZoomController() {
        // editable, so that any zoom text can be shown, not only the listed ones
        comboBox.setEditable(true);
        comboBox.setSelectedItem("100.0%");
        support.addPropertyChangeListener("zoom", new ZoomComboListener(this));
    }

    void setZoom(int zoom) {
        int old = this.zoom;
        this.zoom = zoom;
        support.firePropertyChange("zoom", old, zoom);
    }

    static JComboBox getComboBox(ZoomController controller) {
        return controller.comboBox;
    }
}
