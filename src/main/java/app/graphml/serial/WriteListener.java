/*
 * Listener of a write, added to the write setup by GraphmlIoSetup.
 */
package app.graphml.serial;

class WriteListener {
	WriteListener(GraphmlIoSetup setup) {
	}
}
