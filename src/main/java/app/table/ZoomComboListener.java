/*
 * Turns each new zoom value, taken as a whole number of tenths of a percent, into text with one
 * decimal place and selects it in the controller's combo box.
 */
package app.table;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Listener that updates the combo box string when a new
 * zoom factor is set.
 */
class ZoomComboListener implements PropertyChangeListener {
  private final ZoomController controller;

  ZoomComboListener(ZoomController controller) {
    this.controller = controller;
  }

  public void propertyChange(PropertyChangeEvent evt) {
    // Any Number is accepted; intValue drops a fractional part.
    int n = ((Number)evt.getNewValue()).intValue();
    // For example, 1255 splits into 125 and 5, giving "125.5%".
    String zoomTxt =  String.valueOf(n / 10) + "." + String.valueOf(n % 10) + "%";
    ZoomController.getComboBox(controller).setSelectedItem(zoomTxt);
  }
}
