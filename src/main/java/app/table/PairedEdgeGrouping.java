/*
 * Edge grouping that pairs the source and target edges in order: the i-th of each form the i-th
 * group; edges left over in the longer collection are groups of their own.
 */
package app.table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

class PairedEdgeGrouping extends EdgeGrouping {
    private final Collection source;
    private final Collection target;

    PairedEdgeGrouping(Collection source, Collection target) {
        this.source = source;
        this.target = target;
    }

    List groups() {
        List groups = new ArrayList();
        Iterator s = source.iterator();
        Iterator t = target.iterator();
        while (s.hasNext() || t.hasNext()) {
            List group = new ArrayList();
            if (s.hasNext()) {
                group.add(s.next());
            }
            if (t.hasNext()) {
                group.add(t.next());
            }
            groups.add(group);
        }
        return groups;
    }
}
