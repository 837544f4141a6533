/*
 * Output handler of folder data, registered by GraphmlIoSetup with itself.
 */
package app.graphml.serial;

class FolderOutputHandler implements a.c.a.c.OutputHandler {
	FolderOutputHandler(GraphmlIoSetup setup) {
	}
}
