/*
 * Output handler of edge label data, registered by GraphmlIoSetup.
 */
package app.graphml.serial;

class EdgeLabelOutputHandler implements a.c.a.c.OutputHandler {
}
