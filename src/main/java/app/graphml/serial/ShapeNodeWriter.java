/*
 * Writer of shape node realizers, an entry of GraphmlIoSetup's writer list.
 */
package app.graphml.serial;

class ShapeNodeWriter implements RealizerWriter {
}
