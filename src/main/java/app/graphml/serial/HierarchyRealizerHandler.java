/*
 * Realizer handler for a graph with a hierarchy, looked up by the write setup.
 */
package app.graphml.serial;

class HierarchyRealizerHandler implements a.c.a.c.h {
	HierarchyRealizerHandler(a.table.hierarchy.Hierarchy hierarchy, a.graph.Graph graph) {
	}
}
