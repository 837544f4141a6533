/*
 * Output provider for default elements, added to the write setup by GraphmlIoSetup.registerReaders.
 */
package app.graphml.serial;

class DefaultReader implements a.c.a.c.OutputProvider {
	DefaultReader(GraphmlIoSetup setup) {
	}
}
