/*
 * Option item whose value is one of a list of items. Its attributes may give the list renderer and
 * an item listener of the combo box that edits it.
 */
package app.editor;

public class ComboOptionItem extends NamedOptionItem {
    public static final String rendererKey = "ComboOptionItem.renderer";
    public static final String itemListenerKey = "ComboOptionItem.itemListener";

    Object[] items;

    public ComboOptionItem(String name, String label, Object[] items, Object value) {
        super(name, label, Object.class, value);
        this.items = items;
    }

    public Object[] getItems() {
        return items;
    }
}
