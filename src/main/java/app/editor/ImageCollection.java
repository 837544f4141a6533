/*
 * Adds image entries to a collection supplied by the caller as IconKey objects, skipping any key
 * the collection already contains.
 */
package app.editor;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.Collection;

import javax.imageio.ImageIO;

class ImageCollection
    implements ImageItems
{

    private Collection items;

    public ImageCollection(Collection items)
    {
        this.items = items;
    }

    public Collection getItems()
    {
        return items;
    }

    public void addImage(Image image)
    {
        addItem(new IconKey(image, null));
    }

    public void addUrl(URL url)
    {
        try
        {
            BufferedImage image = ImageIO.read(url);
            addItem(new IconKey(image, url));
        }
        catch (IOException ioe)
        {
            // An unreadable URL is still recorded, with a null image.
            addItem(new IconKey(null, url));
        }
    }

    public void addItem(IconKey key)
    {
        // Duplicates are judged by the collection's contains, so they depend on IconKey equality.
        if (!items.contains(key))
            items.add(key);
    }
}
