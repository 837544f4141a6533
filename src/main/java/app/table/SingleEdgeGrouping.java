/*
 * Edge grouping with all its edges in one group.
 */
package app.table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

class SingleEdgeGrouping extends EdgeGrouping {
    private final Collection edges;

    SingleEdgeGrouping(Collection edges) {
        this.edges = edges;
    }

    List groups() {
        return Collections.singletonList(new ArrayList(edges));
    }
}
