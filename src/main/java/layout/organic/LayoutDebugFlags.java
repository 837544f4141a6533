/*
 * Debug switches of the layout modules. DEBUG_ENABLED stays false; when set, a module may add its
 * settings as a stage of their own.
 */
package layout.organic;

public class LayoutDebugFlags {
	public static boolean DEBUG_ENABLED;
}
