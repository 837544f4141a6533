/*
 * Input handler of port data, registered by GraphmlIoSetup with itself.
 */
package app.graphml.serial;

class PortInputHandler implements a.c.a.d.InputHandler {
	PortInputHandler(GraphmlIoSetup setup) {
	}
}
