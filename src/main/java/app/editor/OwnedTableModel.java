/* A table model that knows the TableOwner whose settings apply to its table. */
package app.editor;

interface OwnedTableModel {
    TableOwner getOwner();
}
