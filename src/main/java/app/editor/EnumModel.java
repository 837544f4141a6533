/* The current list of an EnumEditor's values. */
package app.editor;

import java.util.Arrays;

final class EnumModel {
    private Object[] values;

    EnumModel(Object[] values) {
        this.values = values;
    }

    /**
     * Gives -1 when there is no list or the value is not in it; with duplicates, the first match
     * wins.
     */
    int indexOf(Object value) {
        return values == null ? -1 : Arrays.asList(values).indexOf(value);
    }

    Object[] getValues() {
        return values;
    }

    /**
     * Keeps the given array itself, not a copy of it.
     */
    void setValues(Object[] values) {
        this.values = values;
    }
}
