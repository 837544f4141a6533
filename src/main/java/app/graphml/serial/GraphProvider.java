/*
 * Provider of graphs, registered by GraphmlIoSetup under the lookup key a.c.a.c.f.
 */
package app.graphml.serial;

class GraphProvider implements a.c.a.c.f {
}
