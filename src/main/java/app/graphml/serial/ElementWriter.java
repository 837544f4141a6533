/*
 * Wraps a DOM element in an ElementReader and offers that reader as the event's result.
 */
package app.graphml.serial;

import org.w3c.dom.Element;

class ElementWriter implements a.c.a.d.ElementHandler {
	private final GraphmlIoSetup setup;

	ElementWriter(GraphmlIoSetup setup) {
		this.setup = setup;
	}

	public void writeElement(a.c.a.d.ElementEvent event) {
		Element element = event.getElement();
		ElementReader reader = new ElementReader();
		// Only when no earlier handler claimed the event and read accepts the element; otherwise
		// the event is left unchanged.
		if(!event.isHandled() && reader.read(element)) {
			event.setResult(reader);
		}

	}
}
