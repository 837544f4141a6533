/*
 * Output provider for edge elements, added to the write setup by GraphmlIoSetup.registerReaders.
 */
package app.graphml.serial;

class EdgeReader implements a.c.a.c.OutputProvider {
	EdgeReader(GraphmlIoSetup setup) {
	}
}
