/* Edits an image item with a combo box of its icons. */
package app.editor;

class ImageEditor extends SelectionEditor {
    ImageEditor(ImageOptionItem item) {
        super(item);
        refresh();
    }
}
