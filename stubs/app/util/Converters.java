/* Stand-in for app.util.Converters: the default converter, which hands on to ConverterRegistry. */
package app.util;

public class Converters {
    private static final ValueConverter DEFAULT = new ValueConverter() {
        public String formatValue(Object value, Class type) {
            return value == null ? null : ConverterRegistry.getInstance().convert(value, type);
        }

        public Object parseValue(String text, Class type) {
            return text == null ? null : ConverterRegistry.getInstance().convert(text, type == null ? String.class : type);
        }
    };

    public static ValueConverter defaultConverter() { return DEFAULT; }
}
