/*
 * Provider of label handlers, registered by GraphmlIoSetup under the lookup key a.c.a.a.G.
 */
package app.graphml.serial;

class LabelHandlerProvider implements a.c.a.a.G {
	LabelHandlerProvider(GraphmlIoSetup setup) {
	}
}
