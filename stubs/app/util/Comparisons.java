/* Stand-in for app.util.Comparisons: graph.util.Comparisons under another name. */
package app.util;

public class Comparisons extends graph.util.Comparisons {}
