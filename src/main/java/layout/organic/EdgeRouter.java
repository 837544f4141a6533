/*
 * Base of the edge-routing modules: a module has an id and options, created once through
 * createOptions. The host hands it a graph through run, which calls doLayout; the module executes
 * its layout task on that graph. removeSelection and restoreSelection take away what is stored
 * under a key of the graph and put it back later.
 */
package layout.organic;

import app.editor.OptionSupport;
import app.graph.task.LayoutTaskWrapper;
import app.selection.SelectionState;
import app.table.GraphWrapper;

import java.util.HashMap;
import java.util.Map;

public abstract class EdgeRouter {
	private final String id;
	private final Map removedSelections = new HashMap();
	private OptionSupport options;
	private GraphWrapper graph;

	protected EdgeRouter(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public OptionSupport getOptions() {
		if (options == null) {
			options = createOptions();
		}
		return options;
	}

	public GraphWrapper getGraph() {
		return graph;
	}

	/** The host's call: routes the edges of the given graph with the current options. */
	public void run(GraphWrapper graph) {
		this.graph = graph;
		doLayout();
	}

	protected abstract OptionSupport createOptions();

	protected abstract void doLayout();

	protected void execute(LayoutTaskWrapper task) {
		task.run(graph);
	}

	protected void removeSelection(GraphWrapper graph, Object key) {
		removedSelections.put(key, graph.getSelectionState(key));
		graph.setSelectionState(key, null);
	}

	protected void restoreSelection(GraphWrapper graph, Object key) {
		graph.setSelectionState(key, (SelectionState) removedSelections.remove(key));
	}
}
