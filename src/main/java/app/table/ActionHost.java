/*
 * Makes the action for an action event; ActionAdapter hands its events to one.
 */
package app.table;

import java.awt.event.ActionEvent;

public interface ActionHost {
    ActionResult createAction(ActionEvent event);
}
