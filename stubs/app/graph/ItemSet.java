/*
 * Stand-in for the graph model's item set: graph items in the order they were added.
 */
package app.graph;

import java.util.LinkedHashSet;

public class ItemSet extends LinkedHashSet {
}
