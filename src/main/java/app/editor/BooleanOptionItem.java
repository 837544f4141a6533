/* Option item with a Boolean value, edited by a check box. */
package app.editor;

public class BooleanOptionItem extends NamedOptionItem {
    public BooleanOptionItem(String name, String label, boolean value) {
        super(name, label, Boolean.class, Boolean.valueOf(value));
    }
}
