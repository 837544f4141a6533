/*
 * Routes edges organically: the user's options are copied into a fresh LayoutSettings, and a
 * LayoutPipeline is built from an optional node constraint, a selection processor and the settings
 * themselves, then run as a LayoutTaskWrapper. When selection-only is on, the current selection is
 * stored under the processor and settings keys before the run. It is restored afterwards in a
 * finally block, so the graph's selection is put back even if execution throws.
 */
package layout.organic;

import app.editor.OptionSupport;
import app.editor.PropertyGroup;
import app.selection.SelectionState;
import app.table.GraphUtil;
import app.table.GraphWrapper;
import graph.layout.LayoutSettings;
import app.graph.LayoutPipeline;
import app.graph.NodeConstraint;
import app.graph.SelectionProcessor;
import app.graph.task.LayoutTaskWrapper;
import app.graph.value.DoubleWrapper;

public class OrganicEdgeRouter extends EdgeRouter {
	protected static final String ALGORITHM_ID = "ORGANIC_EDGE_ROUTER";

	protected static final String LAYOUT_OPTIONS_KEY = "LAYOUT_OPTIONS";
	protected static final String SELECTION_ONLY_KEY = "SELECTION_ONLY";

	protected static final String MIN_NODE_DISTANCE_KEY = "MINIMAL_NODE_DISTANCE";
	protected static final String USE_BENDS_KEY = "USE_BENDS";
	protected static final String ROUTE_ONLY_NECESSARY_KEY = "ROUTE_ONLY_NECESSARY";
	protected static final String ALLOW_MOVING_NODES_KEY = "ALLOW_MOVING_NODES";

	public OrganicEdgeRouter() {
		super(ALGORITHM_ID);
	}

	@Override
	protected OptionSupport createOptions() {
		OptionSupport options = new OptionSupport(getId());

		LayoutSettings settings = new LayoutSettings();

		PropertyGroup group = new PropertyGroup();
		group.setProperty("OptionGroup.title", LAYOUT_OPTIONS_KEY);
		group.add(options.createBoolean(SELECTION_ONLY_KEY, false));
		group.add(options.createInt(MIN_NODE_DISTANCE_KEY, (int)settings.getMinNodeDistance(), 10, 300));
		group.add(options.createBoolean(USE_BENDS_KEY, settings.isUseBends()));
		// The option is the inverse of route-all-edges, so the default is negated here and negated
		// back in applyOptions.
		group.add(options.createBoolean(ROUTE_ONLY_NECESSARY_KEY, !settings.isRouteAllEdges()));
		group.add(options.createBoolean(ALLOW_MOVING_NODES_KEY, false));

		return options;
	}

	@Override
	protected void doLayout() {
		LayoutSettings settings = new LayoutSettings();
		OptionSupport options = getOptions();
		// Settings must be filled before the pipeline is built, because the branch below reads
		// isUseBends from them.
		applyOptions(settings, options);

		LayoutPipeline pipeline = new LayoutPipeline();

		if (options.getBoolean(ALLOW_MOVING_NODES_KEY)) {
			NodeConstraint constraint = new NodeConstraint();
			constraint.setTarget(settings.getDefaultTarget());
			constraint.setWeight(new DoubleWrapper(0.0));
			pipeline.add(constraint);
		}

		// With bends, the processor carries the settings and they are added as a stage of their
		// own only when debugging is enabled; without bends, the settings are the only stage
		// besides any node constraint.
		if (settings.isUseBends()) {
			SelectionProcessor processor = new SelectionProcessor();
			processor.setSettingsKey(LayoutSettings.SETTINGS_KEY);
			processor.setSelectionOnly(options.getBoolean(SELECTION_ONLY_KEY));
			processor.setSettings(settings);
			pipeline.add(processor);

			if (LayoutDebugFlags.DEBUG_ENABLED) {
				pipeline.add(settings);
			}
		} else {
			pipeline.add(settings);
		}

		GraphWrapper graph = getGraph();

		// Saving happens outside the try, so a failure while saving skips the restore.
		saveSelectionState(graph, options);
		try {
			this.execute(new LayoutTaskWrapper(pipeline));
		} finally {
			restoreSelectionState(graph, options);
		}
	}

	protected void saveSelectionState(GraphWrapper graph, OptionSupport options) {
		if (options.getBoolean(SELECTION_ONLY_KEY)) {
			SelectionState selection = GraphUtil.captureSelection(graph);
			// Any earlier selection under each key is removed first, then the same captured state
			// is stored under both keys.
			removeSelection(graph, SelectionProcessor.PROCESSOR_KEY);
			graph.setSelectionState(SelectionProcessor.PROCESSOR_KEY, selection);
			removeSelection(graph, LayoutSettings.SETTINGS_KEY);
			graph.setSelectionState(LayoutSettings.SETTINGS_KEY, selection);
		}
	}

	protected void restoreSelectionState(GraphWrapper graph, OptionSupport options) {
		if (options.getBoolean(SELECTION_ONLY_KEY)) {
			// Restores in the reverse order of saving, using the same keys.
			restoreSelection(graph, LayoutSettings.SETTINGS_KEY);
			restoreSelection(graph, SelectionProcessor.PROCESSOR_KEY);
		}
	}

	protected void applyOptions(LayoutSettings settings, OptionSupport options) {
		// The value comes from the int option declared with the range 10 to 300.
		settings.setMinNodeDistance(options.getInt(MIN_NODE_DISTANCE_KEY));
		settings.setUseBends(options.getBoolean(USE_BENDS_KEY));
		settings.setRouteAllEdges(!options.getBoolean(ROUTE_ONLY_NECESSARY_KEY));
	}
}
