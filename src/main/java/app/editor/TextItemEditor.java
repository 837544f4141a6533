/*
 * Base editor that shows an option item's value as text in a Swing text component and converts
 * between text and value with a ValueConverter. textValue holds the last committed text and
 * getValue parses it. commitText is the single path through which setValue, Ctrl+Enter and focus
 * loss replace that text, and it fires a vetoable change before the value change. A document
 * listener clears the editing state once text is typed. Subclasses supply backgroundColor and may
 * hook configure, which runs inside this constructor.
 */
package app.editor;

import app.table.BitKey;

import app.util.Converters;
import app.util.ValueConverter;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.beans.PropertyVetoException;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

abstract class TextItemEditor extends AbstractEditor
    implements AttributeHolder
{

    public static final String CONVERTER_PROPERTY;
    public static final String DOCUMENT_PROPERTY;
    protected JTextComponent textComponent;
    protected boolean editing;
    /**
     * Last committed text, which may differ from what is on screen until commit runs.
     */
    String textValue;
    ValueConverter converter;
    private final DocumentListener documentListener;
    static Class objectClass;
    private static final long seed = BitKey.createPair(-1843201108600350953L, -1229607875521233526L, null).scramble(162442951944500L);

    static 
    {
        CONVERTER_PROPERTY = "converter";
        DOCUMENT_PROPERTY = "document";
    }

    protected TextItemEditor(OptionItem item, Map properties, JTextComponent textComponent)
    {
        super(item);
        converter = null;
        long k = seed ^ 0x6f2481304144L;
        boolean flag = OptionItem.autoAdoptFlag;
        if (properties != null)
        {
            // The converter is looked up under the properties' CONVERTER_KEY first, then under the
            // item attribute of the same key, with the default converter as the last resort.
            Object convertObj = properties.get(EditorKeys.CONVERTER_KEY);
            if (convertObj instanceof ValueConverter)
                converter = (ValueConverter)convertObj;
        }
        if (converter == null)
        {
            Object attrObj = item.getAttribute(EditorKeys.CONVERTER_KEY);
            if (attrObj instanceof ValueConverter)
            {
                converter = (ValueConverter)attrObj;
                if (flag)
                    converter = Converters.defaultConverter();
            } else
            {
                converter = Converters.defaultConverter();
            }
        }
        boolean selectAll = false;
        // When properties are given, their select-on-focus entry is used; without them the item
        // attribute decides.
        if (properties != null)
        {
            selectAll = Boolean.TRUE.equals(properties.get("ItemEditor.selectTextOnFocusGained"));
            if (flag)
                selectAll = Boolean.TRUE.equals(item.getAttribute("ItemEditor.selectTextOnFocusGained"));
        } else
        {
            selectAll = Boolean.TRUE.equals(item.getAttribute("ItemEditor.selectTextOnFocusGained"));
        }
        this.textComponent = textComponent;
        this.textComponent.addKeyListener(new CommitKeyListener(this));
        if (selectAll)
        {
            SelectAllListener listener = new SelectAllListener(this);
            this.textComponent.addFocusListener(listener);
            this.textComponent.addMouseListener(listener);
        }
        // A FocusLostListener is added whenever select-on-focus is off.
        if (!selectAll || flag)
            this.textComponent.addFocusListener(new FocusLostListener(this));
        // configure runs from this constructor, before subclass field initializers, so overrides
        // must not rely on their own fields.
        configure(item, properties);
        // textValue is still null, so the item's formatted value is committed through the normal
        // path and fires change events.
        commitText(formatValue(item.getValue()), true);
        editing = false;
        // editing was just set to false, so only an undefined item changes the state here.
        setEditing(item.isUndefined());
        setEnabled(item.isEnabled());
        // Attached after the initial text is set so that this text does not end the editing state.
        documentListener = new EditorDocumentListener(this);
        this.textComponent.getDocument().addDocumentListener(documentListener);
        Font font = textComponent.getFont();
        setProperty("ItemEditor.fontName", new FontBinding(textComponent, font));
    }

    public Object getProperty(String key)
    {
        return attributes.get(key);
    }

    public void clearProperty(String key)
    {
        attributes.remove(key);
    }

    public void putProperty(String key, Object value)
    {
        attributes.put(key, value);
    }

    void configure(OptionItem option, Map properties)
    {
    }

    public void setEditing(boolean flag)
    {

        // Repeated calls with the same flag do nothing and fire no event.
        if (isEditing() == flag)
            return;
        boolean old = editing;
        editing = flag;
        if (editing)
        {
            textComponent.setBackground(Colors.editableBackground());
            // Clearing the text triggers the document listener, but the empty text leaves the
            // state as it was set.
            textComponent.setText("");
            if (OptionItem.autoAdoptFlag)
            {
                boolean enabled = isEnabled();
                Color color = backgroundColor(enabled);
                textComponent.setBackground(color);
            }
            
        } else
        {
            boolean enabled = isEnabled();
            Color color = backgroundColor(enabled);
            // Leaving editing restores the subclass color for the current enabled state.
            textComponent.setBackground(color);
        }
        fireEditingChanged(old, editing);
    }

    abstract Color backgroundColor(boolean flag);

    public Object getValue()
    {
        // Parses the committed text, so text that is typed but not yet committed is not part of
        // the value.
        return parseValue(textValue);
    }

    public void setValue(Object value)
    {
        commitText(formatValue(value), true);
    }

    public Document getDocument()
    {
        return textComponent.getDocument();
    }

    public void setDocument(Document aDocument)
    {
        Document old = textComponent.getDocument();
        if (Values.differ(old, aDocument))
        {
            // The listener moves from the old document to the new one, and the text is copied
            // across before the listener is re-attached so the copy does not end editing.
            old.removeDocumentListener(documentListener);
            String text = textComponent.getText();
            textComponent.setDocument(aDocument);
            firePropertyChange(DOCUMENT_PROPERTY, old, aDocument);
            textComponent.setText(text);
            aDocument.addDocumentListener(documentListener);
        }
    }

    public boolean isEnabled()
    {
        return textComponent.isEnabled();
    }

    public void setEnabled(boolean flag)
    {
        boolean old = textComponent.isEnabled();
        if (old != flag)
        {
            textComponent.setEnabled(flag);
            fireEnabledChanged(old, flag);
        }
    }

    public boolean isEditing()
    {
        return editing;
    }

    public JComponent getComponent()
    {
        return textComponent;
    }

    public ValueConverter getConverter()
    {
        return converter;
    }

    public void setConverter(ValueConverter aConverter)
    {
        ValueConverter old = converter;
        if (Values.differ(old, aConverter))
        {
            converter = aConverter;
            firePropertyChange(CONVERTER_PROPERTY, old, aConverter);
        }
    }

    void commitText(String text, boolean setTextComponent)
    {
        String currentText = textValue;
        // Identical text is ignored without parsing.
        if (Values.differ(currentText, text))
        {
            Object oldValue = null;
            Object newValue = null;
            try
            {
                oldValue = parseValue(currentText);
                newValue = parseValue(text);
            }
            catch (Exception e)
            {
                // If either text fails to parse, the committed text goes back on screen and the
                // value is kept.
                textComponent.setText(currentText);
                return;
            }
            // Texts that parse to the same value change nothing, and only the setValue path resets
            // the display; with IntegerConverter, a typed 007 over a committed 7 stays on screen
            // while textValue stays 7.
            if (!Values.differ(oldValue, newValue))
            {
                if (!setTextComponent)
                    return;
                textComponent.setText(currentText);
                return;
            }
            try
            {
                // A listener may veto the change, in which case the committed text is put back on
                // screen.
                fireVetoableChange(VALUE_PROPERTY, oldValue, newValue);
            }
            catch (PropertyVetoException pve)
            {
                textComponent.setText(currentText);
                return;
            }
            // The stored text is the normalized form of the parsed value, while committed typed
            // text stays on screen as typed: with IntegerConverter bounded to 0..100, a typed 250
            // stores 100 and 250 stays visible.
            textValue = formatValue(newValue);
            if (setTextComponent)
                textComponent.setText(textValue);
            fireValueChanged(oldValue, newValue);
        }
    }

    private String formatValue(Object value)
    {
        long k = seed ^ 0x429d8634d92aL;
        // Strings are taken as already formatted; null is formatted with Object as its class.
        if (value instanceof String)
            return (String)value;
        ValueConverter vc = converter != null ? converter : Converters.defaultConverter();
        Class valueClass;
        if (value != null)
            valueClass = value.getClass();
        else
            valueClass = objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"));
        return vc.formatValue(value, valueClass);
    }

    private Object parseValue(String text)
    {
        ValueConverter vc = converter != null ? converter : Converters.defaultConverter();
        // Text is always parsed into the item's declared class, using the default converter when
        // none is set.
        return vc.parseValue(text, item.getItemClass());
    }

    protected void commit()
    {

        // Passes false because the text to commit is already what the component shows.
        commitText(textComponent.getText(), false);
    }

    private void onFocusLost(FocusEvent fe)
    {
        // Only a permanent focus loss outside the editing state commits, and the caret returns to
        // the start in every case.
        if (!isEditing() && !fe.isTemporary())
            commit();
        textComponent.setCaretPosition(0);
    }

    static int resolveRows(OptionItem item, Map properties)
    {
        // When the properties flag is set, a non-null popup row count replaces the normal one; any
        // result that is not an Integer becomes 5, so a popup value given as the String "10" gives
        // 5.
        Object rows = item.getAttribute(StringOptionItem.rowsKey);
        if (properties != null && toBoolean(properties.get(ClassCache.FORCE_COMBO)))
        {
            Object popupRows = item.getAttribute(StringOptionItem.popUpRowsKey);
            if (popupRows != null)
                rows = popupRows;
        }
        return rows instanceof Integer ? ((Integer)rows).intValue() : 5;
    }

    static int resolveColumns(OptionItem item, Map properties)
    {
        Object columns = item.getAttribute(StringOptionItem.columnsKey);
        if (properties != null && toBoolean(properties.get(ClassCache.FORCE_COMBO)))
        {
            Object popupColumns = item.getAttribute(StringOptionItem.popUpColumnsKey);
            if (popupColumns != null)
                columns = popupColumns;
        }
        return columns instanceof Integer ? ((Integer)columns).intValue() : 5;
    }

    private static boolean toBoolean(Object obj)
    {

        long k = seed ^ 0x7cbfc66f61ebL;
        boolean flag = false;
        try
        {
            // Null and non-Boolean values count as false.
            if (obj == null)
                return flag;
            if (!(obj instanceof Boolean))
                return flag;
            flag = ((Boolean)obj).booleanValue();
        }
        catch (Exception e)
        {
            System.err.println("WARNING: YUtil.getBool cannot convert to boolean");
        }
        return flag;
    }

    static void dispatchFocusLost(TextItemEditor editor, FocusEvent fe)
    {
        // Gives package classes access to the private onFocusLost.
        editor.onFocusLost(fe);
    }

    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
