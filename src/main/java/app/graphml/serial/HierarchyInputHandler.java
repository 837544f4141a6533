/*
 * Input handler of hierarchy data, registered by GraphmlIoSetup with itself.
 */
package app.graphml.serial;

class HierarchyInputHandler implements a.c.a.d.InputHandler {
	HierarchyInputHandler(GraphmlIoSetup setup) {
	}
}
