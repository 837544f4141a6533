/*
 * Stand-in for the layout library's pipeline, in its plainest version: it runs its stages on the
 * graph in the order they were added.
 */
package app.graph;

import app.table.GraphWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LayoutPipeline implements LayoutStage {
	private final List stages = new ArrayList();

	public void add(LayoutStage stage) {
		stages.add(stage);
	}

	public void run(GraphWrapper graph) {
		for (Iterator it = stages.iterator(); it.hasNext();) {
			((LayoutStage) it.next()).run(graph);
		}
	}
}
