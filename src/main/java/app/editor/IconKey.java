/*
 * Identifies an icon by an image, a URL or both, for use as a value that is compared by content.
 * Equality prefers the URL text when both keys have one and otherwise compares images.
 */
package app.editor;

import java.awt.Image;
import java.net.URL;

/** Description of an icon by image and/or URL.
 * <br>Two keys that both have a URL are equal if the URLs match;
 * otherwise their images are compared. */
public class IconKey {
    private Image image;
    private URL url;
    public IconKey(Image image, URL url) {
        this.image = image;
        this.url = url;
    }

    public Image getImage() {
        return image;
    }

    public URL getUrl() {
        return url;
    }

    /** @return true if this key does not direct to an image, either via URL or image reference. */
    public boolean isEmpty() {
        // A key with either part set is not empty.
        return url == null && image == null;
    }

    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;
        IconKey iconKey = (IconKey)obj;
        // When both keys have a URL only the external forms are compared and the images are
        // ignored; when either URL is null only the images are compared, so two keys with equal
        // images and one URL set are equal.
        if(url != null && iconKey.url != null) {
            // both have a url, check the URL only
            return url.toExternalForm().equals(iconKey.url.toExternalForm());
        } else {
            // default behaviour, check the image reference
            if(this.image != null ? !image.equals(iconKey.image) : iconKey.image != null) return false;
            return true;
        }
    }

    /**
     * Equal keys may differ in their images (both with a URL) or in their URLs (one without), so
     * neither part can be mixed in: every key has the same hash code.
     */
    public int hashCode() {
        return 31;
    }
}
