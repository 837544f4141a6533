/*
 * Read-only item that shows its label as a heading: it has a fixed name, ignores reset and
 * setValue, reports itself as not editable, and DefaultEditorFactory shows it in a non-editable
 * TextAreaEditor.
 */
package app.editor;

/**
    An item that shows its label as a comment between other items.
    It has no editable value.
 */
public class CommentOptionItem extends NamedOptionItem {

    /** Attribute key for the font size of the comment; only set for sizes greater than 0. */
    public static final String fontSizeKey = "CommentOptionItem.fontSize";

    /**
     * Kept as given; the attribute mirrors it only when it is positive.
     */
    int fontSize;

    /** Creates an CommentItem, which acts as a comment
        for the group of items underneath it.

        @param label The label associated with the item.
     */
    public CommentOptionItem(String label, int fontSize) {
        // Every comment item gets the same name "_COMMENT", so the name does not tell comment
        // items apart.
        super("_COMMENT", label);
        this.fontSize = fontSize;
        // A size of 0 or below leaves the attribute absent, so editors see no font size at all
        // rather than a zero size.
        if(fontSize > 0)
            setAttribute(fontSizeKey, new Integer(fontSize));
    }

    /**
     * @see app.editor.OptionItem#getTypeName
     */
    public String getTypeName() {
        return "Comment";
    }

    /**
     * @see app.editor.OptionItem#isEditable
     */
    public boolean isEditable() {
        return false;
    }

    /** This is a null operation for comment items. */
    public void reset() {
    }

    /** This is a null operation for comment items. */
    public void setValue(Object value) {
    }
}
