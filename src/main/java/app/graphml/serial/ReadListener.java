/*
 * Listener of a read, added to the read setup by GraphmlIoSetup.
 */
package app.graphml.serial;

class ReadListener {
	ReadListener(GraphmlIoSetup setup) {
	}
}
