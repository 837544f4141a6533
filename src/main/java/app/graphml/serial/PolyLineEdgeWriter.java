/*
 * Writer of poly line edge realizers, an entry of GraphmlIoSetup's writer list.
 */
package app.graphml.serial;

class PolyLineEdgeWriter implements RealizerWriter {
}
