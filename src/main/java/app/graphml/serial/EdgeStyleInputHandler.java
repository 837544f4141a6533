/*
 * Input handler of edge style data, registered by GraphmlIoSetup.
 */
package app.graphml.serial;

class EdgeStyleInputHandler implements a.c.a.d.InputHandler {
}
