/* Stand-in for app.util.ValueConverter: turns a value into text and text into a value of a class. */
package app.util;

public interface ValueConverter {
    String formatValue(Object value, Class type);

    /** Throws an unchecked exception on text that does not give a value of the class. */
    Object parseValue(String text, Class type);
}
