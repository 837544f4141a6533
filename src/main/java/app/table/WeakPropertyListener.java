/*
 * Reacts to property changes by writing the event's new string value into an Editable inside one
 * update on the graph. Handler, graph and target are held only through weak references, and once
 * the graph or target has been collected, events are ignored. Within the update an update built
 * from the label or node owner is applied first, then the value is either set directly or handed
 * to the handler.
 */
package app.table;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;

import app.graph.LabelUpdate;
import app.graph.NodeUpdate;

/**
 * Property change listener that holds its handler, graph and target only
 * weakly and applies each new string value to the target.
 * <br>
 */
class WeakPropertyListener implements PropertyChangeListener {
    private final WeakReference handlerRef;
    private final WeakReference engineRef;
    private final WeakReference targetRef;

    WeakPropertyListener(
            ActionBase handler,
            GraphWrapper engine, Editable element) {
      handlerRef = new WeakReference(handler);
      engineRef = new WeakReference(engine);
      targetRef = new WeakReference(element);
    }

    public void propertyChange(PropertyChangeEvent evt) {
      ActionBase handler = (ActionBase) handlerRef.get();
      GraphWrapper engine = (GraphWrapper) engineRef.get();
      Editable target = (Editable) targetRef.get();
      // The cast assumes the event carries a String or null; any other new value throws
      // ClassCastException.
      String newValue = (String) evt.getNewValue();

      applyChange(handler, engine, target, newValue);
    }

    private static void applyChange(ActionBase handler, GraphWrapper engine, Editable element, String newValue) {
      final boolean guard = YNode.flag;
      // A collected graph or target ends the call quietly; a missing handler does not, it only
      // changes how the value is applied.
      if (engine == null || element == null)
	return ;
      // beginUpdate is paired with endUpdate in the finally block, so the update is closed even
      // when applying or handling throws.
      engine.beginUpdate();
      try {
	ownerCheck: {
	  // With YNode.flag clear, a label owner gets a LabelUpdate and skips the node check, so only
	  // an element that is not a LabelOwner but is a NodeOwner gets a NodeUpdate.
	  if (element instanceof LabelOwner) {
	    engine.apply(new LabelUpdate(((LabelOwner) element).getOwner()).build());
	    if (!guard)
	      break ownerCheck;
	  }
	  if (element instanceof NodeOwner)
	    engine.apply(new NodeUpdate(((NodeOwner) element).getOwner()).build());
	}
	// Without a handler the value is written straight to the element; with one, the handler alone
	// receives the element and value, and the element is not set here.
	if (handler == null) {
	  element.setValue(newValue);
	  if (guard)
	    handler.handle(element, newValue);
	} else
	  handler.handle(element, newValue);
      } finally {
	engine.endUpdate();
      }
    }
}
