/*
 * Stand-in for app.util.ConverterRegistry: converts values to text and text to values of a class:
 * colours as #rrggbb, enums by name, booleans as true/false, text as itself, and every other class
 * through its static valueOf(String) or its String constructor (numbers, URLs, files).
 */
package app.util;

import java.awt.Color;
import java.lang.reflect.InvocationTargetException;

public class ConverterRegistry {
    private static final ConverterRegistry instance = new ConverterRegistry();

    public static ConverterRegistry getInstance() { return instance; }

    /** Text of a value; IllegalArgumentException when the value is not of the class. */
    public String convert(Object value, Class type) {
        if (!type.isInstance(value))
            throw new IllegalArgumentException(value + " is not a " + type.getName());
        if (value instanceof Color)
            return String.format("#%06x", ((Color)value).getRGB() & 0xffffff);
        return value instanceof Enum ? ((Enum)value).name() : value.toString();
    }

    /** Value of the class given by the text; IllegalArgumentException when there is none. */
    public Object convert(String text, Class type) {
        if (type.isInstance(text))
            return text;
        if (type == Color.class)
            return Color.decode(text);
        if (type == Boolean.class && !"true".equalsIgnoreCase(text) && !"false".equalsIgnoreCase(text))
            throw new IllegalArgumentException("not a boolean: " + text);
        try {
            try {
                return type.getMethod("valueOf", String.class).invoke(null, text);
            } catch (NoSuchMethodException e) {
                return type.getConstructor(String.class).newInstance(text);
            }
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException(text, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no conversion to " + type.getName(), e);
        }
    }
}
