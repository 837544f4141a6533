/* Stand-in for the utility library's provider adapter: a data provider that has no data. */
package app.util;

public class ProviderAdapter implements app.graph.DataProvider {
    public Object get(Object key) {
        return null;
    }
}
