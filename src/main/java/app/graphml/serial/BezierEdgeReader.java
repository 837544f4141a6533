/*
 * Reader of bezier edge realizers, an entry of GraphmlIoSetup's reader list.
 */
package app.graphml.serial;

class BezierEdgeReader implements RealizerReader {
}
