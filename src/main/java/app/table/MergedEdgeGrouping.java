/*
 * Edge grouping that merges the source and the target edges into one group, source edges first;
 * with smart set (non-zero) an edge in both is taken once.
 */
package app.table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

class MergedEdgeGrouping extends EdgeGrouping {
    private final Collection source;
    private final Collection target;
    private final int smart;

    MergedEdgeGrouping(Collection source, Collection target, int smart) {
        this.source = source;
        this.target = target;
        this.smart = smart;
    }

    List groups() {
        Collection merged = smart != 0 ? new LinkedHashSet(source) : new ArrayList(source);
        merged.addAll(target);
        return Collections.singletonList(new ArrayList(merged));
    }
}
