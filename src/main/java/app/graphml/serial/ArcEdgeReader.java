/*
 * Reader of arc edge realizers, an entry of GraphmlIoSetup's reader list.
 */
package app.graphml.serial;

class ArcEdgeReader implements RealizerReader {
}
