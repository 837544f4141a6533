/*
 * Stand-in for the graph model's data provider: data looked up by key.
 */
package app.graph;

public interface DataProvider {
    Object get(Object key);
}
