/*
 * Ends the editor's editing state as soon as a document change leaves non-empty text; all three
 * kinds of change take the same path.
 */
package app.editor;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class EditorDocumentListener
    implements DocumentListener
{

    private final TextItemEditor editor;

    public EditorDocumentListener(TextItemEditor editor)
    {
        this.editor = editor;
    }

    public void changedUpdate(DocumentEvent de)
    {
        endEditingIfNotEmpty();
    }

    public void insertUpdate(DocumentEvent de)
    {
        endEditingIfNotEmpty();
    }

    public void removeUpdate(DocumentEvent de)
    {
        endEditingIfNotEmpty();
    }

    private void endEditingIfNotEmpty()
    {
        int textLength = textLength();
        // setEditing(true) clears the text, and that change gives length 0 here, so clearing never
        // switches the state straight back; a null component gives -1 and is ignored as well.
        if (textLength > 0)
            editor.setEditing(false);
    }

    private int textLength()
    {
        return editor.textComponent == null ? -1 : editor.textComponent.getText().length();
    }
}
