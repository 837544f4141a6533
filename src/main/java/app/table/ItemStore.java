/*
 * Takes graph items in sets and keeps them pending until they are taken away.
 */
package app.table;

import java.util.ArrayList;
import java.util.List;

import app.graph.ItemSet;

class ItemStore {
    final List pending = new ArrayList();

    void process(ItemSet set) {
        pending.addAll(set);
    }
}
