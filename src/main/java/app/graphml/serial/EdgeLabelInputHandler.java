/*
 * Input handler of edge label data, registered by GraphmlIoSetup.
 */
package app.graphml.serial;

class EdgeLabelInputHandler implements a.c.a.d.InputHandler {
}
