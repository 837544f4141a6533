/*
 * Stand-in for the graph library's marker for comparators that define an order of layout items.
 */
package graph.util;

import java.util.Comparator;

public interface OrderComparator extends Comparator
{
}
