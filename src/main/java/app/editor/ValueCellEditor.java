/* A table cell editor that edits the value of an item editor. */
package app.editor;

interface ValueCellEditor {
}
