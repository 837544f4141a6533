/*
 * Provider of node handlers, registered by GraphmlIoSetup under the lookup key a.c.a.a.z.
 */
package app.graphml.serial;

class NodeHandlerProvider implements a.c.a.a.z {
	NodeHandlerProvider(GraphmlIoSetup setup) {
	}
}
