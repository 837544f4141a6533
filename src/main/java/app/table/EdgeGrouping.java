/*
 * Splits edges into groups that GroupLayouter lays out side by side.
 */
package app.table;

import java.util.List;

abstract class EdgeGrouping {
    /** The groups, each a List of edges. */
    abstract List groups();
}
