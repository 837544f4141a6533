/*
 * Decides where a popup window goes. Five fixed instances each name a strategy, and the one in
 * force for an item is looked up from the item's attributes or from the owning table's settings,
 * defaulting to PARENT_WINDOW. apply moves the window itself, while resolveAnchor only reports the
 * component a window should be placed relative to. Both paths share lookupSetting, which tries the
 * item, then the table owner's property map, then its option support.
 */
package app.editor;

import app.table.BitKey;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

/**
 * The constructor is private, so these five constants with values 0 to 4 are the only instances,
 * and each switch below branches on that value.
 */
public final class WindowPlacement
{

    public static final WindowPlacement SCREEN = new WindowPlacement(0);
    public static final WindowPlacement PARENT_WINDOW = new WindowPlacement(1);
    public static final WindowPlacement COMPONENT_WINDOW = new WindowPlacement(2);
    public static final WindowPlacement EDITOR = new WindowPlacement(3);
    public static final WindowPlacement COMPONENT = new WindowPlacement(4);
    private final int value;
    private static final long seed = BitKey.createPair(7455084762399531579L, 1999918595389415890L, null).scramble(153347269726556L);

    private WindowPlacement(int value)
    {
        this.value = value;
    }

    private void place(OptionItem item, JComponent parent, Window window)
    {
        switch (value)
        {
        case 0:
            centerOnScreen(window);
            if (!OptionItem.autoAdoptFlag)
                break;

        case 1:
            positionRelativeTo(parent, window);
            if (!OptionItem.autoAdoptFlag)
                break;

        case 2:
            window.setLocationRelativeTo(findTableOwner(parent));
            if (!OptionItem.autoAdoptFlag)
                break;

        case 3:
            positionFromEditor(item, parent, window);
            if (!OptionItem.autoAdoptFlag)
                break;

        case 4:
            window.setLocationRelativeTo(parent);
            if (!OptionItem.autoAdoptFlag)
                break;
                
        default:
            centerOnScreen(window);
            break;
        }
    }

    /**
     * Centers horizontally and puts the window a third of the way down the spare vertical space,
     * clamping to 0 when the window is larger than the screen: an 800x600 window on a 1920x1080
     * screen lands at (560, 160).
     */
    private static void centerOnScreen(Window window)
    {
        Dimension size = window.getSize();
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        int x = screen.width - size.width;
        x = x <= 0 ? 0 : x / 2;
        int y = screen.height - size.height;
        y = y <= 0 ? 0 : y / 3;
        window.setLocation(x, y);
    }

    private static void positionRelativeTo(JComponent parent, Window window)
    {
        // Without a parent, setLocationRelativeTo(null) centers the window on the screen.
        if (parent == null)
        {
            window.setLocationRelativeTo(null);
            if (!OptionItem.autoAdoptFlag)
                return;
        }
        // With a parent, the window is centered on the top-level window that contains it.
        Window anchor = SwingUtilities.getWindowAncestor(parent);
        window.setLocationRelativeTo(anchor);
    }

    /**
     * Returns the owner's component only for a JTable whose model is an OwnedTableModel; anything
     * else yields null, which makes the caller center the window on screen.
     */
    private static Component findTableOwner(JComponent component)
    {
        if (component instanceof JTable)
        {
            TableModel model = ((JTable)component).getModel();
            if (model instanceof OwnedTableModel)
                return ((OwnedTableModel)model).getOwner().getComponent();
        }
        return null;
    }

    private static void positionFromEditor(OptionItem item, JComponent parent, Window window)
    {
        // The anchor comes from the COMPONENT_SETTING lookup with a null fallback, so a missing
        // setting centers the window on screen.
        Component anchor = lookupComponent(item, parent);
        window.setLocationRelativeTo(anchor);
    }

    static void apply(OptionItem item, JComponent parent, Window window)
    {
        WindowPlacement placement = lookupPlacement(item, parent);
        placement.place(item, parent, window);
    }

    static Component resolveAnchor(OptionItem item, JComponent parent, JComponent fallback)
    {
        // Mirrors place but returns an anchor instead of moving a window: SCREEN gives null,
        // PARENT_WINDOW the parent's window, EDITOR the looked-up component and COMPONENT the
        // parent itself.
        WindowPlacement placement = lookupPlacement(item, parent);
        switch (placement.value)
        {
        case 0:
            return null;

        case 1:
            return parent != null ? SwingUtilities.getWindowAncestor(parent) : null;

        // Unlike place, which anchors to the table owner's component, this case returns the
        // caller's fallback.
        case 2:
            return fallback;

        case 3:
            return lookupComponent(item, parent);

        case 4:
            return parent;
        }
        return fallback;
    }

    private static Component lookupComponent(OptionItem item, JComponent parent)
    {
        long k = seed ^ 0x25bfef9b669L;
        return (Component)lookupSetting(item, parent, ClassCache.COMPONENT_SETTING, ClassCache.componentClass == null ? (ClassCache.componentClass = ClassCache.loadClass("java.awt.Component")) : ClassCache.componentClass, null);
    }

    private static WindowPlacement lookupPlacement(OptionItem item, JComponent parent)
    {
        long k = seed ^ 0x2fd3c04997d3L;
        return (WindowPlacement)lookupSetting(item, parent, ClassCache.PLACEMENT_SETTING, ClassCache.placementClass == null ? (ClassCache.placementClass = ClassCache.loadClass("app.editor.WindowPlacement")) : ClassCache.placementClass, PARENT_WINDOW);
    }

    /**
     * A source counts only if its value is an instance of type, so a wrongly typed entry is
     * skipped rather than raising a ClassCastException, and the search moves on to the next
     * source.
     */
    private static Object lookupSetting(OptionItem item, JComponent component, String setting, Class type, Object fallback)
    {
        Object value = item.getAttribute(setting);
        if (type.isInstance(value))
            return value;
        // Table-level settings apply only when the component is a JTable backed by an
        // OwnedTableModel.
        if (component instanceof JTable)
        {
            TableModel model = ((JTable)component).getModel();
            if (model instanceof OwnedTableModel)
            {
                TableOwner owner = ((OwnedTableModel)model).getOwner();
                Map properties = owner.getProperties();
                if (properties != null)
                {
                    value = properties.get(setting);
                    if (type.isInstance(value))
                        return value;
                }
                OptionSupport support = owner.getOptionSupport();
                if (support != null)
                {
                    value = support.getOption(setting);
                    if (type.isInstance(value))
                        return value;
                }
            }
        }
        // Reached when no source held a value of the right type.
        return fallback;
    }
}
