/*
 * Stand-in for the graph library's comparison helpers: the three-way comparison of two numbers.
 */
package graph.util;

public class Comparisons
{
    public static int compare(double a, double b)
    {
        return a < b ? -1 : (a > b ? 1 : 0);
    }
}
