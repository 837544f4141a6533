/*
 * Element factory for a graph with a hierarchy: creates its nodes, edges and ports as RealizerFactory does.
 */
package app.graphml.serial;

class HierarchyElementFactory extends RealizerFactory {
}
