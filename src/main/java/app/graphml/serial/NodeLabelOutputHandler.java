/*
 * Output handler of node label data, registered by GraphmlIoSetup.
 */
package app.graphml.serial;

class NodeLabelOutputHandler implements a.c.a.c.OutputHandler {
}
