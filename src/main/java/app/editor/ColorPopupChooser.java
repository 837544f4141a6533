/*
 * Builds the colour pop-up menu of a colour item: the remembered colours (newest first, at most
 * eight) and a fixed palette as swatches, the current colour ticked, and a last entry that opens the
 * colour dialog. The choice goes to the listener.
 */
package app.editor;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Set;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

class ColorPopupChooser {
    /**
     * Shared by every chooser: remembered colours, newest first, each kept once and at most eight.
     */
    private static final LinkedList recent = new LinkedList();
    private static final Color[] palette = {Color.black, Color.darkGray, Color.gray, Color.lightGray, Color.white,
            Color.red, Color.orange, Color.yellow, Color.green, Color.cyan, Color.blue, Color.magenta, Color.pink};

    private final ColorOptionItem item;
    private final JComponent component;
    private ColorPopupListener listener;
    private Color color;

    ColorPopupChooser(ColorOptionItem item, JComponent component, ComponentFactory factory) {
        this.item = item;
        this.component = component;
    }

    void setListener(ColorPopupListener listener) {
        this.listener = listener;
    }

    void setColor(Color color) {
        this.color = color;
    }

    /**
     * A null colour is ignored. A colour already held moves to the front instead of being added
     * twice, and a ninth entry drops the oldest; for example, picking red when it is third makes
     * it first.
     */
    static void remember(Color color) {
        if (color == null)
            return;
        recent.remove(color);
        recent.addFirst(color);
        if (recent.size() > 8)
            recent.removeLast();
    }

    /**
     * Builds a fresh menu on each call, ticking against the colour set at that moment.
     */
    JPopupMenu buildMenu() {
        final JPopupMenu menu = new JPopupMenu();
        // Five swatches per row, with as many rows as needed; for example, 8 recent colours none
        // from the palette plus 13 palette colours fill 5 rows, with the "..." entry after them.
        menu.setLayout(new GridLayout(0, 5));
        // The LinkedHashSet keeps remembered colours first and drops palette colours already
        // remembered, so each colour shows once.
        Set colors = new LinkedHashSet(recent);
        colors.addAll(Arrays.asList(palette));
        for (Iterator it = colors.iterator(); it.hasNext();) {
            final Color c = (Color)it.next();
            // With a null current colour no swatch is ticked, since equals(null) is false.
            JMenuItem swatch = new JCheckBoxMenuItem(null, new SwatchIcon(c), c.equals(color));
            swatch.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // setListener must have been called before a swatch is clicked.
                    listener.onColorChosen(menu, c);
                }
            });
            menu.add(swatch);
        }
        JMenuItem more = new JMenuItem("...");
        more.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The dialog is titled with the item's label and starts at the current colour, or
                // at white when that is null.
                Color picked = ColorPicker.showDialog(component, item.getLabel(), color, item);
                // A null result means the dialog was cancelled, which goes to onCancel instead.
                if (picked != null)
                    listener.onColorChosen(menu, picked);
                else
                    listener.onCancel();
            }
        });
        menu.add(more);
        return menu;
    }
}
