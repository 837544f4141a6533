/*
 * Reader of shape node realizers, an entry of GraphmlIoSetup's reader list.
 */
package app.graphml.serial;

class ShapeNodeReader implements RealizerReader {
}
