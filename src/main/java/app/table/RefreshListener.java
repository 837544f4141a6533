/*
 * Change listener that refreshes the owner's view when an event of type 4 arrives and ignores
 * every other type. The owner is fixed at construction.
 */
package app.table;

import app.event.ChangeEvent;
import app.event.ChangeListener;

class RefreshListener implements ChangeListener {
    private final EditingSupport owner;

    /**
     * Creates a new instance of RefreshListener
     */
    RefreshListener(EditingSupport owner) {
        this.owner = owner;
    }

    public void handleEvent(ChangeEvent evt) {
        final int type = evt.getType();
        if (type == 4) {
            owner.view.refresh();
        }
    }

}
