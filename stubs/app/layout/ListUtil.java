/*
 * Stand-in for the layout library's list helpers: the router's node and edge lists, copied from
 * collections.
 */
package app.layout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListUtil {
    public static List fromNodes(Collection nodes) {
        return new ArrayList(nodes);
    }

    public static List fromEdges(Collection edges) {
        return new ArrayList(edges);
    }
}
