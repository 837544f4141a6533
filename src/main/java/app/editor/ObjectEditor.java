/* Edits a combo item with an editable combo box: one of its items or any typed text. */
package app.editor;

class ObjectEditor extends SelectionEditor {
    ObjectEditor(OptionItem item, EditorContext context) {
        super(item);
        combo.setEditable(true);
        refresh();
    }
}
