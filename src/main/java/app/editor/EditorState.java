/*
 * How a BaseEditor starts: whether its field takes typed text. The converter it is given is the one
 * the editor already takes from its hints.
 */
package app.editor;

import app.util.ValueConverter;

final class EditorState {
    final boolean editable;

    EditorState(ValueConverter converter, boolean editable) {
        this.editable = editable;
    }
}
