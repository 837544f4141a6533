/*
 * An edited element that belongs to a node: its owner is what NodeUpdate refreshes.
 */
package app.table;

public interface NodeOwner {
    Object getOwner();
}
