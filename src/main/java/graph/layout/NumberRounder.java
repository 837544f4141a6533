/*
 * Static helpers that round a double to a given number of decimal places using BigDecimal rounding
 * modes.
 */
package graph.layout;

import java.math.BigDecimal;

class NumberRounder
{
    static double roundUp(double value, int places)
    {
        return round(value, places, BigDecimal.ROUND_CEILING);
    }

    static double roundDown(double value, int places)
    {
        return round(value, places, BigDecimal.ROUND_FLOOR);
    }

    static double roundHalf(double value, int places)
    {
        return round(value, places, BigDecimal.ROUND_HALF_UP);
    }

    private static double round(double value, int places, int roundingMode)
    {
        // Going through Double.toString rounds the shortest decimal form, so 0.1 is treated as
        // exactly 0.1 rather than its binary expansion. NaN or an infinity makes the BigDecimal
        // constructor throw NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(Double.toString(value));
        bigDecimal = bigDecimal.setScale(places, roundingMode);

        return bigDecimal.doubleValue();
    }

    private NumberRounder() {
        }
}
