/* Style values of DefaultEditorFactory.stringStyleKey: a text area or a one-line field. */
package app.editor;

final class EditorStyles {
    static final Object comboStyle = "EditorStyles.combo";
    static final Object listStyle = "EditorStyles.list";
}
