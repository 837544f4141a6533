/*
 * The bends of an edge path as Point2D, in order from source to target.
 */
package app.table;

import java.util.ArrayList;

public class PointList extends ArrayList {
}
