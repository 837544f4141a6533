/*
 * Editors for number items bounded on one side only: a one-line field whose converter keeps parsed
 * values within the bound that is given.
 */
package app.editor;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class NumberFallbacks {
    static EditorListener forDouble(OptionItem item, Map hints) {
        // The DecimalFormatter uses the item's locale attribute and takes only bounds that are
        // Doubles; a bound of any other type keeps the formatter's own limit.
        DecimalFormatter formatter = new DecimalFormatter((Locale)item.getAttribute(NumberOptionItem.localeKey));
        Object min = item.getAttribute(NumberOptionItem.minValueKey);
        Object max = item.getAttribute(NumberOptionItem.maxValueKey);
        if (min instanceof Double)
            formatter.min = ((Double)min).doubleValue();
        if (max instanceof Double)
            formatter.max = ((Double)max).doubleValue();
        // The hints are copied so that adding the format key never changes the caller's map; null
        // hints start an empty map.
        Map withFormat = hints != null ? new HashMap(hints) : new HashMap();
        withFormat.put(NamedOptionItem.formatKey, formatter);
        // FormattedEditor starts with the converter found under formatKey.
        return new FormattedEditor(item, withFormat);
    }

    static EditorListener forInteger(OptionItem item, Map hints) {
        Object min = item.getAttribute(IntegerOptionItem.minValueKey);
        Object max = item.getAttribute(IntegerOptionItem.maxValueKey);
        FormattedEditor editor = new FormattedEditor(item, hints);
        // Integer items get their converter after construction; a missing bound widens to the int
        // limit, so a min of 0 and no max allow 0 up to 2147483647.
        editor.setFormatter(new IntegerConverter(min instanceof Integer ? ((Integer)min).intValue() : Integer.MIN_VALUE,
                max instanceof Integer ? ((Integer)max).intValue() : Integer.MAX_VALUE));
        return editor;
    }
}
