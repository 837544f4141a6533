/*
 * Stand-in for the view library's item list: an ordered list walked by a cursor over the items it
 * holds when the cursor is made.
 */
package app.base;

import java.util.ArrayList;

public class ItemList extends ArrayList {
    public ItemCursor cursor() {
        final Object[] items = toArray();
        return new ItemCursor() {
            private int position;

            public boolean ok() {
                return position < items.length;
            }

            public void next() {
                position++;
            }

            public Object current() {
                return items[position];
            }
        };
    }
}
