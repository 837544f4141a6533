/* Stand-in for app.util.ProviderAdapter: a data provider that holds no data; subclasses answer get. */
package app.util;

public class ProviderAdapter {
    public Object get(Object key) { return null; }
}
