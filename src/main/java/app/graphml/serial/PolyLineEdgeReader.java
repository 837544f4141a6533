/*
 * Reader of poly line edge realizers, an entry of GraphmlIoSetup's reader list.
 */
package app.graphml.serial;

class PolyLineEdgeReader implements RealizerReader {
}
