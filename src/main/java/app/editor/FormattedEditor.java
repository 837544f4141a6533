/*
 * Text editor in a one-line field (or the field it is given, such as a password field). It starts
 * with the ValueConverter found under NamedOptionItem.formatKey in its hints, if any; setFormatter
 * puts another converter in place.
 */
package app.editor;

import app.util.ValueConverter;

import java.awt.Color;
import java.util.Map;

import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

class FormattedEditor extends TextItemEditor
{
    FormattedEditor(OptionItem item, Map hints)
    {
        this(item, hints, new JTextField());
    }

    FormattedEditor(OptionItem item, Map hints, JTextComponent field)
    {
        super(item, hints, field);
    }

    void configure(OptionItem option, Map properties)
    {
        Object format = properties == null ? null : properties.get(NamedOptionItem.formatKey);
        if (format instanceof ValueConverter)
            converter = (ValueConverter)format;
    }

    void setFormatter(ValueConverter formatter)
    {
        setConverter(formatter);
    }

    Color backgroundColor(boolean enabled)
    {
        return Colors.lookup(enabled ? "TextField.background" : "TextField.inactiveBackground");
    }
}
