/*
 * Element handler for node elements, added to the read setup by GraphmlIoSetup.addWriteHandlers;
 * it claims no event, leaving it to the handlers after it.
 */
package app.graphml.serial;

class NodeWriter implements a.c.a.d.ElementHandler {
	NodeWriter(GraphmlIoSetup setup) {
	}

	public void writeElement(a.c.a.d.ElementEvent event) {
	}
}
