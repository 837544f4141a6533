/* Value helpers: inequality that compares arrays by content, and boxed booleans. */
package app.editor;

import java.util.Arrays;

final class Values {
    static boolean differ(Object a, Object b) {
        if (a == b) return false;
        if (a == null || b == null) return true;
        if (a instanceof Object[] && b instanceof Object[])
            return !Arrays.equals((Object[])a, (Object[])b);
        return !a.equals(b);
    }

    static Object box(boolean b) {
        return Boolean.valueOf(b);
    }
}
