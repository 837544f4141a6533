/* Editor for items of no known type: their value as text in a one-line field. */
package app.editor;

class FallbackEditor extends FormattedEditor
{
    FallbackEditor(DefaultEditorFactory factory, OptionItem item)
    {
        super(item, null);
    }
}
