/*
 * Output handler of node style data, registered by GraphmlIoSetup.
 */
package app.graphml.serial;

class NodeStyleOutputHandler implements a.c.a.c.OutputHandler {
}
