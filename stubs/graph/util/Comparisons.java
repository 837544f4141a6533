/* Stand-in for graph.util.Comparisons: orders two doubles. */
package graph.util;

public class Comparisons {
    public static int compare(double a, double b) { return Double.compare(a, b); }
}
