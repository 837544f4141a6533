/*
 * Output handler of hierarchy data, registered by GraphmlIoSetup with itself.
 */
package app.graphml.serial;

class HierarchyOutputHandler implements a.c.a.c.OutputHandler {
	HierarchyOutputHandler(GraphmlIoSetup setup) {
	}
}
