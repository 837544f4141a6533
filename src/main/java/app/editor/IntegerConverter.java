/*
 * Converts between text and Integer values, clamping parsed numbers into a fixed range. The range
 * is held as BigIntegers so that out-of-range input compares correctly instead of overflowing.
 */
package app.editor;

import app.table.BitKey;

import app.util.ValueConverter;

import java.math.BigInteger;

final class IntegerConverter
    implements ValueConverter
{

    /**
     * Together with MAX_VALUE this spans the full int range, from -2147483648 to 2147483647.
     */
    static final BigInteger MIN_VALUE = new BigInteger(Integer.toString(Integer.MIN_VALUE));
    static final BigInteger MAX_VALUE = new BigInteger(Integer.toString(Integer.MAX_VALUE));
    private final BigInteger lowerBound;
    private final BigInteger upperBound;
    static Class integerClass;
    private static final long seed = BitKey.createPair(-4396102623655089761L, -2447796042912332536L, null).scramble(158562629111467L);
    
    IntegerConverter(int min, int max)
    {
        this(toBigInteger(min), toBigInteger(max));
    }

    IntegerConverter(BigInteger min, BigInteger max)
    {
        lowerBound = min;
        upperBound = max;
    }

    public String formatInteger(Integer value)
    {
        long k = seed ^ 0x512dde10eba8L;
        return formatValue(value, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
    }

    /**
     * Ignores valueClass, and null formats as null.
     */
    public String formatValue(Object value, Class valueClass)
    {
        return value != null ? value.toString() : null;
    }

    public Integer parseInteger(String text)
    {
        long k = seed ^ 0xc86b9bc223fL;
        return (Integer)parseValue(text, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
    }

    public Object parseValue(String text, Class valueClass)
    {
        // Null or empty text parses to null rather than zero.
        if (text == null || text.length() == 0)
            return null;
        // Non-numeric text throws NumberFormatException, which TextItemEditor.commitText catches
        // before putting the committed text back.
        BigInteger value = new BigInteger(text);
        if (value.compareTo(upperBound) > 0)
            value = upperBound;
        // The lower bound is checked last, so it decides the result if min exceeds max; with
        // bounds 0..100, 250 becomes 100 and -5 becomes 0.
        if (value.compareTo(lowerBound) < 0)
            value = lowerBound;
        return new Integer(value.intValue());
    }

    private static BigInteger toBigInteger(int i)
    {
        return new BigInteger(Integer.toString(i));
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
