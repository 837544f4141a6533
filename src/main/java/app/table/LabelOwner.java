/*
 * An edited element that is a label: its owner is what LabelUpdate refreshes.
 */
package app.table;

public interface LabelOwner {
    Object getOwner();
}
