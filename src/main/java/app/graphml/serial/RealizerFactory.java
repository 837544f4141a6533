/*
 * Creates graph nodes, edges and ports in a GraphWrapper while GraphML input is read, using
 * creation properties found through the context's lookup. Nodes come from a supplied realizer if
 * present, otherwise from a node layout, otherwise as a default node; edges use a supplied
 * realizer or fall back to a default edge.
 */
package app.graphml.serial;

import a.geom.NodeLayout;
import app.table.BitKey;
import a.table.DefaultPort;
import a.table.EdgeRealizer;
import app.table.GraphWrapper;
import app.table.YNode;

public class RealizerFactory implements a.c.a.d.ElementFactory {
	/**
	 * Key class for the property map lookup, loaded and cached on first use.
	 */
	static Class propertyMapClass;
	// Key seed; each method derives an unused local value from it.
	private static final long KEY = BitKey.create(-3789126731748963042L, -4255578754263885344L, null).derive(168478481259034L);

	public a.graph.Node createNodeRealizer(a.c.a.d.CreationContext context) {
		long key = RealizerFactory.KEY ^ 0x41460fa88fedL;
		// A non-zero mode lets creation fall through to the next strategy.
		int mode = SerialFlags.mode;
		GraphWrapper graph = (GraphWrapper)context.getGraph();
		// The creation properties come from looking up the map's class in the context; the
		// REALIZER key holds a YNode here but an EdgeRealizer in createEdgeRealizer.
		a.c.a.d.G properties = (a.c.a.d.G)context.lookup(propertyMapClass == null?(propertyMapClass = loadClass("a.c.a.d.G")):propertyMapClass);
		YNode realizer = (YNode)properties.get("y.io.graphml.input.CreationPropertyKeys.REALIZER");
		a.graph.Node node;
		if(realizer != null) {
			node = graph.createNodeWith(realizer);
			if(mode == 0) {
				return node;
			}
		}
		NodeLayout layout = (NodeLayout)properties.get("y.io.graphml.input.CreationPropertyKeys.NODE_LAYOUT");
		// Example with mode 0 and no realizer: a layout at x 10, y 20 with width 30 and height 40
		// yields a node placed at (10, 20) and sized 30 by 40.
		if(layout != null) {
			node = graph.createNodeAt(layout.getX(), layout.getY());
			graph.setNodeSize(node, layout.getWidth(), layout.getHeight());
			if(mode == 0) {
				return node;
			}
		}
		// With mode 0, reached only when neither the realizer nor the layout property is set.
		node = graph.createDefaultNode();
		return node;
	}

	public a.graph.Edge createEdgeRealizer(a.c.a.d.CreationContext context, a.graph.Node source, a.c.a.GraphmlPort sourcePort, a.graph.Node target, a.c.a.GraphmlPort targetPort) {
		long key = KEY ^ 0x21dc39faf1faL;
		GraphWrapper graph = (GraphWrapper)context.getGraph();
		a.c.a.d.G properties = (a.c.a.d.G)context.lookup(propertyMapClass == null?(propertyMapClass = loadClass("a.c.a.d.G")):propertyMapClass);
		EdgeRealizer realizer = (EdgeRealizer)properties.get("y.io.graphml.input.CreationPropertyKeys.REALIZER");
		return realizer != null?graph.createEdgeWith(source, target, realizer):graph.createDefaultEdge(source, target);
	}

	/**
	 * Returns a fresh DefaultPort on every call.
	 */
	public a.c.a.GraphmlPort createPlaceholder(a.c.a.d.CreationContext context, a.graph.Node node) {
		return new DefaultPort();
	}

	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}
}
