/*
 * Output handler of port data, registered by GraphmlIoSetup with itself.
 */
package app.graphml.serial;

class PortOutputHandler implements a.c.a.c.OutputHandler {
	PortOutputHandler(GraphmlIoSetup setup) {
	}
}
