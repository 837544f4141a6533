/*
 * Stand-in for the view library's item cursor: walks the items of an ItemList.
 */
package app.base;

public interface ItemCursor {
    boolean ok();

    void next();

    Object current();
}
