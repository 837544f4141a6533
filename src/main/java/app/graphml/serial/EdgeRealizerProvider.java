/*
 * Provider of edge realizers, registered by GraphmlIoSetup under the lookup key a.c.a.U.
 */
package app.graphml.serial;

class EdgeRealizerProvider implements a.c.a.U {
	EdgeRealizerProvider(Object unused) {
	}
}
