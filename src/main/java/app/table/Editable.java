/*
 * An element whose text the user edits in place.
 */
package app.table;

public interface Editable {
    void setValue(String value);
}
