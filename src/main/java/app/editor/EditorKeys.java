/* Key under which an editor's hints (and its item's attributes) carry the ValueConverter to use. */
package app.editor;

final class EditorKeys {
    static final String CONVERTER_KEY = "ItemEditor.converter";
}
