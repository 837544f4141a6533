/*
 * Output handler of edge style data, registered by GraphmlIoSetup.
 */
package app.graphml.serial;

class EdgeStyleOutputHandler implements a.c.a.c.OutputHandler {
}
