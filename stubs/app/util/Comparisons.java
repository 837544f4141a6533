/* Stand-in for the utility library's comparisons: orders two numbers. */
package app.util;

public class Comparisons {
    public static int compare(double a, double b) {
        return Double.compare(a, b);
    }
}
