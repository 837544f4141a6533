/*
 * Provider of graph elements, registered by GraphmlIoSetup under the lookup key a.c.a.a.X.
 */
package app.graphml.serial;

class GraphElementProvider implements a.c.a.a.X {
	GraphElementProvider(Object unused) {
	}
}
