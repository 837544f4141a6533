/* Stand-in for the utility library's comparisons: graph.util.Comparisons under another name. */
package app.util;

public class Comparisons extends graph.util.Comparisons {
}
