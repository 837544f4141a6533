/*
 * Holds placement values fixed at construction, plus bounds that stay null until setBounds is
 * called.
 */
package app.table;

/**
 * Describes the placement of an element by index, anchor, width, alignment
 * and offset.
 */
public class SizedPlacement {
  /**
   * Alignment codes; the constructor stores whatever byte it is given and does not check it
   * against these.
   */
  public static final byte LEFT = 0;
  public static final byte RIGHT = 2;
  public static final byte CENTER = 1;
  private final double anchorX;
  private final double width;
  private final double offset;

  private final int index;
  private final byte alignment;

  private final boolean flipped;
  private app.geom.Segment bounds;

  /**
   * Shorthand for index 0, anchor 0, not flipped and LEFT alignment.
   */
  SizedPlacement(double width, double offset) {
    this(0, 0d, width, false, LEFT, offset);
  }

  	/**
	 * Constructs a new sized placement.
	 *
	 * @param index the index of the placement
	 */
    public SizedPlacement(
            int index, double anchorX, double width, boolean flipped,
            byte alignment, double offset) {
      this.index = index;
      this.anchorX = anchorX;
      // The value passed as width is stored after taking its absolute value, so -30 and 30
      // both give a width of 30.
      this.width = Math.abs(width);
      this.flipped = flipped;
      this.alignment = alignment;
      this.offset = offset;
    }

    /**
     * Returns the index of this placement.
     */
    public int getIndex() {
      return index;
    }

    /**
     * Returns the anchor x value.
     *
     */
    public double getAnchorX() {
      return anchorX;
    }

	/**
	 * Returns the width, which is never negative.
	 *
	 *
	 */
	public double getWidth() {
            return width;
	}

    public boolean isFlipped() {
      return flipped;
    }

    public byte getAlignment() {
      return alignment;
    }

    /**
     * Returns the offset.
     *
     */
    public double getOffset() {
      return offset;
    }

    void setBounds(double anchorX, double anchorY, double width, double height) {
      // Replaces any earlier bounds with a Segment whose first point is (anchorX, anchorY) and
      // whose second point is built from the width and height values as given.
      bounds = new app.geom.Segment(new app.geom.Point(anchorX, anchorY), new app.geom.Point(width, height));
    }

    app.geom.Segment getBounds() {
      // Returns null until setBounds has been called.
      return bounds;
    }
}
