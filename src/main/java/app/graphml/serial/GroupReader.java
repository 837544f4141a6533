/*
 * Output provider for group elements, added to the write setup by GraphmlIoSetup.registerReaders.
 */
package app.graphml.serial;

class GroupReader implements a.c.a.c.OutputProvider {
	GroupReader(GraphmlIoSetup setup) {
	}
}
