/* Option item whose value is one of a list of images (IconKeys), edited by a combo box of icons. */
package app.editor;

public class ImageOptionItem extends ComboOptionItem {
    public ImageOptionItem(String name, String label, Object[] icons, Object value) {
        super(name, label, icons, value);
    }
}
