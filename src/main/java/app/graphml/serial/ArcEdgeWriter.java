/*
 * Writer of arc edge realizers, an entry of GraphmlIoSetup's writer list.
 */
package app.graphml.serial;

class ArcEdgeWriter implements RealizerWriter {
}
