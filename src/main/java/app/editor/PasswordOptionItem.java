/* Option item with a String value that is edited in a password field. */
package app.editor;

public class PasswordOptionItem extends NamedOptionItem {
    public PasswordOptionItem(String name, String label, String value) {
        super(name, label, String.class, value);
    }
}
