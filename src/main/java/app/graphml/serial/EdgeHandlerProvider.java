/*
 * Provider of edge handlers, registered by GraphmlIoSetup under the lookup key a.c.a.a.au.
 */
package app.graphml.serial;

class EdgeHandlerProvider implements a.c.a.a.au {
	EdgeHandlerProvider(GraphmlIoSetup setup) {
	}
}
