/* A decimal format given by pattern and rounding mode; by default one to three decimals, half up. */
package app.editor;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

class FormatSpec extends DecimalFormatter {
    static String pattern = "0.0##";
    static RoundingMode rounding = RoundingMode.HALF_UP;

    FormatSpec(Locale locale, String pattern, RoundingMode rounding) {
        super(new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(locale != null ? locale : Locale.getDefault())));
        format.setRoundingMode(rounding);
    }
}
