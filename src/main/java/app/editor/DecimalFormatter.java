/*
 * Converts between text and Double values with a NumberFormat of a locale (the default locale when
 * none is given), without grouping unless asked; parsed numbers are kept within min..max. Text that
 * is not wholly a number is refused.
 */
package app.editor;

import app.util.ValueConverter;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

class DecimalFormatter implements ValueConverter {
    final NumberFormat format;
    double min = Double.NEGATIVE_INFINITY;
    double max = Double.POSITIVE_INFINITY;

    DecimalFormatter(Locale locale) {
        this(NumberFormat.getNumberInstance(locale != null ? locale : Locale.getDefault()));
    }

    DecimalFormatter(NumberFormat format) {
        this.format = format;
        format.setGroupingUsed(false);
    }

    void setGrouping(boolean grouping) {
        format.setGroupingUsed(grouping);
    }

    public String formatValue(Object value, Class type) {
        return value == null ? null : format.format(value);
    }

    public Object parseValue(String text, Class type) {
        if (text == null || text.length() == 0)
            return null;
        ParsePosition position = new ParsePosition(0);
        Number number = format.parse(text, position);
        if (number == null || position.getIndex() != text.length())
            throw new IllegalArgumentException("not a number: " + text);
        return toValue(number);
    }

    Object toValue(Number number) {
        return Double.valueOf(Math.max(min, Math.min(max, number.doubleValue())));
    }
}
