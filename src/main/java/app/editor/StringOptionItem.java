/*
 * Text option whose editor shape comes from attributes: the row count given at construction is
 * stored both in a field and as the rowsKey attribute, and DefaultEditorFactory reads the
 * attribute to choose a multi-line editor.
 */
package app.editor;

/** Represents a string item.
    The value of this item is a java String.
 */
public class StringOptionItem extends NamedOptionItem {

    /** The number of rows for a multi-line String editor. */
    public static final String rowsKey = "StringOptionItem.rows";
    /** The number of rows for a multi-line String editor when it is rendered as a combo-popup. */
    public static final String popUpRowsKey = "StringOptionItem.popUpRows";

    public static final String popUpColumnsKey = "StringOptionItem.popUpColumns";

    /** Attribute key for the number of columns. */
    public static final String columnsKey = "StringOptionItem.columns";

    /**
     * Set only by the constructor; changing the rowsKey attribute later changes the editor choice
     * but not what getRows returns.
     */
    int rows;

    /** Creates a StringOptionItem.

        @param name The name of the item.
    @param label The label associated with the item.
        @param rows The number of rows to display for a value.
	More than one row gives a multi-line editor.
     */
    public StringOptionItem(String name, String label, int rows) {
        super(name, label);
        this.rows = rows;
        // DefaultEditorFactory reads this attribute and builds a TextAreaEditor when it is an
        // Integer greater than 1, so the default of 1 gives a single-line editor.
        setAttribute(rowsKey, new Integer(rows));
    }

    /** Creates a StringOptionItem.

        @param name The name of the item.
    @param label The label associated with the item.
     */
    public StringOptionItem(String name, String label) {
        this(name, label, 1);
    }

    public int getRows() {
        return rows;
    }
}
