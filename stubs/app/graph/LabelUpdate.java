/*
 * Stand-in for the graph model's label update: built for the owner of an edited label, it gives the
 * event GraphWrapper.apply records.
 */
package app.graph;

import java.beans.PropertyChangeEvent;

public class LabelUpdate {
    private final Object owner;

    public LabelUpdate(Object owner) {
        this.owner = owner;
    }

    public PropertyChangeEvent build() {
        return new PropertyChangeEvent(owner, "label", null, null);
    }
}
