/*
 * Sorts node realizers from top to bottom with a YCoordinateComparator.
 */
package app.table;

import java.util.Collections;
import java.util.List;

class NodeSorter {
    void sort(List realizers) {
        Collections.sort(realizers, new YCoordinateComparator(this));
    }
}
