/*
 * Walks a singly linked chain of PathSource segments for Java2D, reporting each link's segment and
 * stopping when the chain runs out.
 */
package app.table;

import java.awt.geom.PathIterator;

/**
 * Path iterator that walks a linked chain of path segments.
 */
final class PathSegmentIterator implements PathIterator {
  private PathSource segments;
  private final int windingRule;

  PathSegmentIterator(PathSource segments, int windingRule) {
    this.windingRule = windingRule;
    this.segments = segments;
  }

  public int currentSegment(float[] point) {
    return segments.getSegment(point);
  }

  public int currentSegment(double[] point) {
    return segments.getSegment(point);
  }

  public int getWindingRule() {
    return windingRule;
  }

  public boolean isDone() {
    // The walk ends once next has stepped past the last link; calling currentSegment or next after
    // that throws NullPointerException.
    return segments == null;
  }

  public void next() {
    this.segments = segments.next;
  }
}
