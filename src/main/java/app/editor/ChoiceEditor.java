/* Edits a choice item with a combo box of its items. */
package app.editor;

class ChoiceEditor extends SelectionEditor {
    ChoiceEditor(ChoiceOptionItem item, EditorContext context) {
        super(item);
        refresh();
    }
}
