/* An editor that offers the items a combo box lists. */
package app.editor;

interface ItemsProvider {
    Object[] getItems();
}
