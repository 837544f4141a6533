/* How a BaseEditor starts: its converter and whether its field takes typed text. */
package app.editor;

import app.util.ValueConverter;

final class EditorState {
    final ValueConverter converter;
    final boolean editable;

    EditorState(ValueConverter converter, boolean editable) {
        this.converter = converter;
        this.editable = editable;
    }
}
