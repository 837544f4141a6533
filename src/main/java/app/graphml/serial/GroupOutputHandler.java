/*
 * Output handler of group data, registered by GraphmlIoSetup with itself.
 */
package app.graphml.serial;

class GroupOutputHandler implements a.c.a.c.OutputHandler {
	GroupOutputHandler(GraphmlIoSetup setup) {
	}
}
