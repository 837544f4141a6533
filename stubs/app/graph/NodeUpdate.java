/*
 * Stand-in for the graph model's node update: built for the owner of an edited node, it gives the
 * event GraphWrapper.apply records.
 */
package app.graph;

import java.beans.PropertyChangeEvent;

public class NodeUpdate {
    private final Object owner;

    public NodeUpdate(Object owner) {
        this.owner = owner;
    }

    public PropertyChangeEvent build() {
        return new PropertyChangeEvent(owner, "node", null, null);
    }
}
