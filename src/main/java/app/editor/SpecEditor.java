/* Shows the items of an EditorSpec like an OptionEditor. */
package app.editor;

class SpecEditor extends OptionEditor {
    SpecEditor(EditorSpec spec, DefaultEditorFactory factory) {
        super(spec, factory);
    }
}
