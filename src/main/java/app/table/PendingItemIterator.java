/*
 * Advances through a list of ItemSets, handing each to the ItemStore only while the store has
 * nothing pending, and keeps its position between calls.
 */
package app.table;

import java.util.ArrayList;

import app.graph.ItemSet;

final class PendingItemIterator implements Step {
  private final ItemStore store;
  /**
   * Position of the next item to process; it only grows, so each item is processed at most once.
   */
  private int index;
  private final ArrayList items;

  PendingItemIterator(ItemStore store, ArrayList items) {
    this.store = store;
    this.items = items;
  }

  public boolean isExhausted() {
    final boolean guard = YNode.flag;
    int len = items.size();
    for (; (this.index < len); this.index++) {
	if (guard)
	    return (store.pending.isEmpty() ? 1 : 0) > len-1;
	// the next item is only processed while nothing is pending
	if (store.pending.isEmpty()) {
	    final ItemSet set = (ItemSet) items.get(index);
	    this.store.process(set);
	    if (!guard)
		continue ;
	}
	break ;
    }
    // True once every item has been processed; an empty list gives true at once, since 0 > -1.
    // With three items where the first leaves work pending, a call processes it, stops at index 1
    // and returns false.
    return (this.index > len-1);
  }
}
