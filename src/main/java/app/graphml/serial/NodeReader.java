/*
 * Output provider for node elements, added to the write setup by GraphmlIoSetup.registerReaders.
 */
package app.graphml.serial;

class NodeReader implements a.c.a.c.OutputProvider {
	NodeReader(GraphmlIoSetup setup) {
	}
}
