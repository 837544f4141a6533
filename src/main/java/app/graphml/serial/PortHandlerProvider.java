/*
 * Provider of port handlers, registered by GraphmlIoSetup under the lookup key a.c.a.a.s.
 */
package app.graphml.serial;

class PortHandlerProvider implements a.c.a.a.s {
	PortHandlerProvider(GraphmlIoSetup setup) {
	}
}
