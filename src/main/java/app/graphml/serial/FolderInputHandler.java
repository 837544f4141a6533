/*
 * Input handler of folder data, registered by GraphmlIoSetup with itself.
 */
package app.graphml.serial;

class FolderInputHandler implements a.c.a.d.InputHandler {
	FolderInputHandler(GraphmlIoSetup setup) {
	}
}
