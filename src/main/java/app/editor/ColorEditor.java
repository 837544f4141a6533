/*
 * Edits a color option through a text field panel that can also show a swatch label and open
 * either a popup chooser or a picker dialog. The constructor reads display flags from the context
 * map and the item, then installs the listener chosen by createListener. Chosen colors come back
 * through onColorChosen or pickColor, and both go through setValue so the swatch and the stored
 * value stay in step. commit also hands the committed color to ColorPopupChooser.remember.
 */
package app.editor;

import app.table.BitKey;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;

class ColorEditor extends BaseEditor implements ColorPopupListener
{
    static final String USE_ICON_AS_TRIGGER = "JTextFieldColorEditor.useIconAsTrigger";
    static final String BUTTON_IS_FOCUSABLE = "JTextFieldColorEditor.buttonIsFocusable";
    static final String SHOW_ICON = "JTextFieldColorEditor.showIcon";
    private static final String LEFT_ALIGNED_POPUP = "JTextFieldColorEditor.leftAlignedPopup";
    private final ComponentFactory menuFactory;
    /**
     * Null unless the context asked for SHOW_ICON; setValue checks for null before recoloring it.
     */
    private final SwatchIcon swatchIcon;
    static Class cachedClass;
    private static final long seed = BitKey.createPair(2892940800845327745L, -5875485889402577181L, null).scramble(221077059209706L);

    ColorEditor(ColorOptionItem optionItem, ComponentFactory factory, Map context, EditorState state)
    {
        super(optionItem, context, state);
        long k = seed ^ 0x2ad878e7e5caL;
        SwatchIcon icon = null;
        
        // With a null context no flag applies and no swatch is created, so even the item's own
        // USE_ICON_AS_TRIGGER attribute is not consulted.
        if (context != null)
        {
            if (Boolean.FALSE.equals(context.get(BUTTON_IS_FOCUSABLE)))
                panel.getButton().setFocusable(false);
                
            do
            {
                // A false context entry stops here, so the item attribute is not consulted; a true
                // entry removes the panel's second child; with no entry the item attribute
                // decides.
                if (context.containsKey(USE_ICON_AS_TRIGGER))
                {
                    if (!Boolean.TRUE.equals(context.get(USE_ICON_AS_TRIGGER)))
                        break;
                    panel.remove(1);
                    if (!OptionItem.autoAdoptFlag)
                        break;
                }
                
                if (Boolean.TRUE.equals(optionItem.getAttribute(USE_ICON_AS_TRIGGER)))
                    panel.remove(1);
            }
            while (false);
            
            if (Boolean.TRUE.equals(context.get(SHOW_ICON)))
            {
                icon = new SwatchIcon((Color)optionItem.getValue());
                JLabel label = new JLabel(icon);
                label.setBorder(BorderFactory.createEmptyBorder(0, 1, 0, 3));
                
                // A single remaining child means the second child was removed above, and the label
                // then carries the left-aligned popup command as its action command property.
                if (panel.getComponentCount() == 1)
                    label.putClientProperty("JTextFieldJButtonEditor.actionCommand", LEFT_ALIGNED_POPUP);
                    
                panel.add(label, "West");
            }
        }
        
        // Installed last, after the panel's children are settled.
        panel.setListener(createListener());
        menuFactory = factory;
        swatchIcon = icon;
    }

    protected void commit()
    {
        super.commit();
        // Runs after super.commit so the color passed on is the one just stored.
        ColorPopupChooser.remember((Color)getValue());
    }

    protected ActionListener createListener()
    {
        ColorOptionItem colorItem = (ColorOptionItem)item;
        // Any one of these three item flags selects the direct-pick listener; otherwise the
        // popup-trigger listener is used.
        if (colorItem.isDialogPreferred() || colorItem.isDefaultAllowed() || colorItem.isPopupDisabled())
            return new DirectPickListener(this);
        return new PopupTriggerListener(this);
    }

    void showEditorPopup(boolean leftAligned)
    {
        showPopup(textComponent, leftAligned);
    }

    void showPopup(JComponent component, boolean leftAligned)
    {
        ColorPopupChooser chooser = createPopupChooser(component);
        JPopupMenu popup = chooser.buildMenu();
        // A right-aligned popup starts at the editor component's width minus the popup's preferred
        // width, e.g. 200 − 150 = 50, so its right edge sits at 200 in the target's coordinates.
        int x = leftAligned ? 0 : getComponent().getWidth() - popup.getPreferredSize().width;
        // Using the component's height as y opens the menu just below it.
        int y = component.getHeight();
        popup.show(component, x, y);
    }

    ColorPopupChooser createPopupChooser(JComponent component)
    {
        ColorPopupChooser chooser = new ColorPopupChooser((ColorOptionItem)item, component, menuFactory);
        // Registers this editor so onColorChosen and onCancel receive the chooser's callbacks,
        // then seeds the chooser with the current color.
        chooser.setListener(this);
        chooser.setColor((Color)getValue());
        return chooser;
    }

    void showDefaultPopup()
    {
        pickColor(textComponent);
    }

    void pickColor(JComponent component)
    {
        Color picked = ColorPicker.showDialog(component, "", (Color)getValue(), item);
        // A null result from the dialog leaves the value unchanged.
        if (picked != null)
            setValue(picked);
    }

    public void setValue(Object value)
    {
        // A value that is not a Color skips the swatch but still reaches the superclass.
        if (swatchIcon != null && value instanceof Color)
            swatchIcon.setColor((Color)value);
        super.setValue(value);
    }

    public void onColorChosen(JPopupMenu menu, Object color)
    {
        setValue(color);
        // The menu is hidden only after the value has been set.
        menu.setVisible(false);
    }

    public void onCancel()
    {
    }

    Color backgroundColor(boolean enabled)
    {
        long k = seed ^ 0x86d5904ab4dL;
        return enabled ? Colors.lookup("TextField.background") : Colors.lookup("TextField.inactiveBackground");
    }

    static ColorEditor create(ColorOptionItem item, ComponentFactory factory)
    {
        // The properties map holds only the converter under CONVERTER_KEY, so in the constructor
        // BUTTON_IS_FOCUSABLE and SHOW_ICON are absent: the button keeps its focus behavior, no
        // swatch is added, and only the item attribute can remove the trigger.
        ColorConverter converter = createConverter(item);
        Map properties = new HashMap();
        properties.put(EditorKeys.CONVERTER_KEY, converter);
        EditorState state = new EditorState(converter, true);
        return new ColorEditor(item, factory, properties, state);
    }
    
    static ColorConverter createConverter(ColorOptionItem item)
    {
            return ColorConverter.of(item);
    }
    
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException exception)
        {
            // Rethrown as an Error so the class lookups that call this need no checked exception
            // handling.
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }
}
