/*
 * Base of the edit actions: handle turns a committed value into an action event (the element as
 * source, the value as command) for createAction, and sets the value when an action results.
 */
package app.table;

import java.awt.event.ActionEvent;

abstract class ActionBase {
    protected abstract ActionResult createAction(ActionEvent event);

    void handle(Editable element, String value) {
        if (createAction(new ActionEvent(element, ActionEvent.ACTION_PERFORMED, value)) != null) {
            element.setValue(value);
        }
    }
}
