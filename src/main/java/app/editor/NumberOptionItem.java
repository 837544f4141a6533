/*
 * Option item with a Double value. Double attributes may bound it; a Locale and a grouping flag
 * shape its text.
 */
package app.editor;

public class NumberOptionItem extends NamedOptionItem {
    public static final String minValueKey = "NumberOptionItem.minValue";
    public static final String maxValueKey = "NumberOptionItem.maxValue";
    public static final String localeKey = "NumberOptionItem.locale";
    public static final String groupingKey = "NumberOptionItem.grouping";

    public NumberOptionItem(String name, String label, double value) {
        super(name, label, Double.class, Double.valueOf(value));
    }
}
