/* Option item with a URL value, edited as text with a file chooser. */
package app.editor;

import java.net.URL;

public class UrlOptionItem extends NamedOptionItem {
    public UrlOptionItem(String name, String label, URL value) {
        super(name, label, URL.class, value);
    }
}
