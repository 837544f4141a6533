/*
 * Input handler of group data, registered by GraphmlIoSetup with itself.
 */
package app.graphml.serial;

class GroupInputHandler implements a.c.a.d.InputHandler {
	GroupInputHandler(GraphmlIoSetup setup) {
	}
}
