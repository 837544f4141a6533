/*
 * Provider of group handlers, registered by GraphmlIoSetup under the lookup key a.c.a.a.h.
 */
package app.graphml.serial;

class GroupHandlerProvider implements a.c.a.a.h {
	GroupHandlerProvider(GraphmlIoSetup setup) {
	}
}
