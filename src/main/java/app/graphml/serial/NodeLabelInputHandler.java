/*
 * Input handler of node label data, registered by GraphmlIoSetup.
 */
package app.graphml.serial;

class NodeLabelInputHandler implements a.c.a.d.InputHandler {
}
