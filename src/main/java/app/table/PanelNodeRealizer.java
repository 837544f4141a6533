/*
 * Panel part of a node realizer configuration: applied to a GenericNodeRealizer whenever the
 * node gets a configuration that holds it.
 */
package app.table;

public interface PanelNodeRealizer {
    void apply(GenericNodeRealizer node);
}
