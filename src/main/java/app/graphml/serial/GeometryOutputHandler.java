/*
 * Output handler of geometry data, registered by GraphmlIoSetup.
 */
package app.graphml.serial;

class GeometryOutputHandler implements a.c.a.c.OutputHandler {
}
