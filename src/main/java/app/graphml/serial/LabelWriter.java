/*
 * Element handler for label elements, added to the read setup by GraphmlIoSetup.addWriteHandlers;
 * it claims no event, leaving it to the handlers after it.
 */
package app.graphml.serial;

class LabelWriter implements a.c.a.d.ElementHandler {
	LabelWriter(GraphmlIoSetup setup) {
	}

	public void writeElement(a.c.a.d.ElementEvent event) {
	}
}
