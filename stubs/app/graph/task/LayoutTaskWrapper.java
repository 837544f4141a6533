/*
 * Stand-in for the layout library's task wrapper: runs a layout pipeline on a graph inside the
 * graph's update bracket.
 */
package app.graph.task;

import app.graph.LayoutPipeline;
import app.table.GraphWrapper;

public class LayoutTaskWrapper {
	private final LayoutPipeline pipeline;

	public LayoutTaskWrapper(LayoutPipeline pipeline) {
		this.pipeline = pipeline;
	}

	public void run(GraphWrapper graph) {
		graph.beginUpdate();
		try {
			pipeline.run(graph);
		} finally {
			graph.endUpdate();
		}
	}
}
