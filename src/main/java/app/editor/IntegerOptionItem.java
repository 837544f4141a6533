/* Option item with an Integer value. Integer attributes may bound it; a grouping flag shapes its text. */
package app.editor;

public class IntegerOptionItem extends NamedOptionItem {
    public static final String minValueKey = "IntegerOptionItem.minValue";
    public static final String maxValueKey = "IntegerOptionItem.maxValue";
    public static final String groupingKey = "IntegerOptionItem.grouping";

    public IntegerOptionItem(String name, String label, int value) {
        super(name, label, Integer.class, Integer.valueOf(value));
    }

    /** Bounds the value to min..max (both may be null). */
    public IntegerOptionItem(String name, String label, int value, Integer min, Integer max) {
        this(name, label, value);
        setAttribute(minValueKey, min);
        setAttribute(maxValueKey, max);
    }
}
