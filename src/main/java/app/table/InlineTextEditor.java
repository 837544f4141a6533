/*
 * Edits a text in place in the view, in a CaretAwareTextArea.
 */
package app.table;

class InlineTextEditor {
    final CaretAwareTextArea area;

    InlineTextEditor(String text) {
        area = new CaretAwareTextArea(this, text);
    }
}
