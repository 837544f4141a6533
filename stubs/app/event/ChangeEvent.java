/*
 * Stand-in for the view library's change event: a source and the type of change.
 */
package app.event;

import java.util.EventObject;

public class ChangeEvent extends EventObject {
    private final int type;

    public ChangeEvent(Object source, int type) {
        super(source);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
