/* Stand-in for app.util.ErrorReporter: reports a problem on the error stream. */
package app.util;

public class ErrorReporter {
    public static void report(Object problem) {
        System.err.println("Error: " + problem);
    }
}
