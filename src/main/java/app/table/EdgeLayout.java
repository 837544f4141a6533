/*
 * Edge layout of a routing configuration: applied to an edge realizer when RouterRegistry binds
 * the configuration to it.
 */
package app.table;

public interface EdgeLayout {
    void apply(PropertyHolder holder);
}
