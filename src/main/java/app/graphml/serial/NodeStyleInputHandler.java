/*
 * Input handler of node style data, registered by GraphmlIoSetup.
 */
package app.graphml.serial;

class NodeStyleInputHandler implements a.c.a.d.InputHandler {
}
