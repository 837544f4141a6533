/*
 * Stand-in for the view library's selection state: the nodes and edges selected at one moment.
 */
package app.selection;

import java.util.ArrayList;
import java.util.List;

public class SelectionState {
	private final List nodes;
	private final List edges;

	public SelectionState(List nodes, List edges) {
		this.nodes = new ArrayList(nodes);
		this.edges = new ArrayList(edges);
	}

	public List getNodes() {
		return nodes;
	}

	public List getEdges() {
		return edges;
	}
}
