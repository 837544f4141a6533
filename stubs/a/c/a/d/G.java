/*
 * Stand-in for the GraphML library's creation properties: the values read for the
 * element being created, by property key. The read setup holds it as its lookup for G.
 */
package a.c.a.d;

import java.util.HashMap;

public class G extends HashMap {
}
