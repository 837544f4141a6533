/*
 * Stand-in for the layout library's selection stage, in its plainest version: it runs the settings
 * on the selection stored under PROCESSOR_KEY when selection-only is on (on the whole graph when
 * it is off), by handing that selection to the settings under their key for the run.
 */
package app.graph;

import app.selection.SelectionState;
import app.table.GraphWrapper;

public class SelectionProcessor implements LayoutStage {
	public static final Object PROCESSOR_KEY = "SelectionProcessor.SELECTION";
	private Object settingsKey;
	private boolean selectionOnly;
	private LayoutStage settings;

	public void setSettingsKey(Object settingsKey) {
		this.settingsKey = settingsKey;
	}

	public void setSelectionOnly(boolean selectionOnly) {
		this.selectionOnly = selectionOnly;
	}

	public void setSettings(LayoutStage settings) {
		this.settings = settings;
	}

	public void run(GraphWrapper graph) {
		SelectionState stored = graph.getSelectionState(settingsKey);
		graph.setSelectionState(settingsKey, selectionOnly ? graph.getSelectionState(PROCESSOR_KEY) : null);
		try {
			settings.run(graph);
		} finally {
			graph.setSelectionState(settingsKey, stored);
		}
	}
}
