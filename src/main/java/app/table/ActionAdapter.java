/*
 * Adapts an ActionHost to ActionBase by forwarding each createAction call with its event to the
 * host and returning the host's result.
 */
package app.table;

import java.awt.event.ActionEvent;

class ActionAdapter extends ActionBase {
  private final ActionHost host;

  ActionAdapter(ActionHost host)  {
    this.host = host;
  }

  protected ActionResult createAction(ActionEvent event) {
    return host.createAction(event);
  }
}
