/*
 * Converts between text and the colour of a ColorOptionItem (#rrggbb or any form Color.decode
 * reads); empty text is the null (default) colour where the item allows it, else refused.
 */
package app.editor;

import app.util.ConverterRegistry;
import app.util.ValueConverter;

import java.awt.Color;

final class ColorConverter implements ValueConverter {
    private final ColorOptionItem item;

    private ColorConverter(ColorOptionItem item) {
        this.item = item;
    }

    static ColorConverter of(ColorOptionItem item) {
        return new ColorConverter(item);
    }

    public String formatValue(Object value, Class type) {
        return value == null ? null : ConverterRegistry.getInstance().convert(value, Color.class);
    }

    public Object parseValue(String text, Class type) {
        if (text == null)
            return null;
        if (text.trim().length() == 0) {
            if (item.isDefaultAllowed())
                return null;
            throw new IllegalArgumentException("a colour is needed");
        }
        return ConverterRegistry.getInstance().convert(text.trim(), Color.class);
    }
}
