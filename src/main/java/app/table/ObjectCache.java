/*
 * Lookup table from one object to another, as RouteCaches keeps them.
 */
package app.table;

import java.util.HashMap;

final class ObjectCache extends HashMap {
}
