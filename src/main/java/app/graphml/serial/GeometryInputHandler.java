/*
 * Input handler of geometry data, registered by GraphmlIoSetup.
 */
package app.graphml.serial;

class GeometryInputHandler implements a.c.a.d.InputHandler {
}
