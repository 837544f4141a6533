/* Option item whose value is chosen from a fixed list, edited by a plain combo box. */
package app.editor;

public class ChoiceOptionItem extends ComboOptionItem {
    public ChoiceOptionItem(String name, String label, Object[] items, Object value) {
        super(name, label, items, value);
    }
}
