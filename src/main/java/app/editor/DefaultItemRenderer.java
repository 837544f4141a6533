/* Renders the values of an item in a list: IconKeys as their image (or URL), with the item's tip. */
package app.editor;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;

class DefaultItemRenderer extends DefaultListCellRenderer {
    private final OptionItem item;

    DefaultItemRenderer(OptionItem item, EditorContext context) {
        this.item = item;
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focused) {
        if (value instanceof IconKey) {
            IconKey key = (IconKey)value;
            value = key.getImage() != null ? new ImageIcon(key.getImage()) : (Object)key.getUrl();
        }
        super.getListCellRendererComponent(list, value, index, selected, focused);
        setToolTipText(item.getTipText());
        return this;
    }
}
