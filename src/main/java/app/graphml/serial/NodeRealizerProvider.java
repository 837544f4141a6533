/*
 * Provider of node realizers, registered by GraphmlIoSetup under the lookup key a.c.a.a.Z.
 */
package app.graphml.serial;

class NodeRealizerProvider implements a.c.a.a.Z {
	NodeRealizerProvider(Object unused) {
	}
}
