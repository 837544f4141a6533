/*
 * Stand-in for the layout library's stage type: one step of a layout pipeline, run on a graph.
 */
package app.graph;

import app.table.GraphWrapper;

public interface LayoutStage {
	void run(GraphWrapper graph);
}
