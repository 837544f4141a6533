/*
 * Stand-in for the layout library's node constraint stage, in its plainest version: two nodes whose
 * boxes come closer than the target gap are moved apart, the later one along the axis that needs
 * the shorter move. The weight holds nodes in place: 0 lets them move the whole way, 1 not at all.
 */
package app.graph;

import app.graph.value.DoubleWrapper;
import app.table.GraphWrapper;
import graph.base.Node;

import java.util.List;

public class NodeConstraint implements LayoutStage {
	private double target;
	private double weight;

	public void setTarget(double target) {
		this.target = target;
	}

	public void setWeight(DoubleWrapper weight) {
		this.weight = weight.doubleValue();
	}

	public void run(GraphWrapper graph) {
		List nodes = graph.getNodes();
		boolean moved = weight < 1;
		// Moving one node may bring it close to another, so passes repeat while nodes move.
		for (int pass = 0; moved && pass < nodes.size(); pass++) {
			moved = false;
			for (int i = 0; i < nodes.size(); i++) {
				for (int j = i + 1; j < nodes.size(); j++) {
					moved |= separate(graph, (Node) nodes.get(i), (Node) nodes.get(j));
				}
			}
		}
	}

	private boolean separate(GraphWrapper graph, Node fixed, Node node) {
		double dx = overlap(fixed.x, fixed.width, node.x, node.width);
		double dy = overlap(fixed.y, fixed.height, node.y, node.height);
		if (dx <= 0 || dy <= 0) {
			return false;
		}
		double share = 1 - weight;
		if (dx <= dy) {
			dx *= node.x + node.width / 2 < fixed.x + fixed.width / 2 ? -share : share;
			graph.setLocation(node, node.x + dx, node.y);
		} else {
			dy *= node.y + node.height / 2 < fixed.y + fixed.height / 2 ? -share : share;
			graph.setLocation(node, node.x, node.y + dy);
		}
		return true;
	}

	/** How far the second span must move to keep the target gap from the first; 0 or less when it does. */
	private double overlap(double start1, double length1, double start2, double length2) {
		return Math.min(start1 + length1, start2 + length2) + target - Math.max(start1, start2);
	}
}
