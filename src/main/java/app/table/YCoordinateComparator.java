/*
 * Orders YNode objects by the values their getY methods return, handing the comparison to
 * Comparisons.compare.
 */
package app.table;

import java.util.Comparator;

import app.util.Comparisons;

/**
 *  This comparator sorts nodes by their y-coordinate values.
 */
class YCoordinateComparator implements Comparator {
  private final NodeSorter sorter;

  YCoordinateComparator(NodeSorter parent) {
    this.sorter = parent;
  }

  /**
   * Comparison method, implements the Comparator interface.
   */
  public int compare(Object o1, Object o2) {
    // Any argument that is not a YNode makes these casts throw ClassCastException.
    YNode node1 = (YNode) o1;
    YNode node2 = (YNode) o2;

    return Comparisons.compare(node1.getY(), node2.getY());
  }
}
