/* Converts between text and Integer values with the default locale's integer format. */
package app.editor;

import java.text.NumberFormat;

class IntegerFormatter extends DecimalFormatter {
    IntegerFormatter() {
        super(NumberFormat.getIntegerInstance());
    }

    Object toValue(Number number) {
        return Integer.valueOf(number.intValue());
    }
}
