/*
 * Serializer of shape values; GraphmlIoSetup registers one on each setup.
 */
package app.graphml.serial;

class ShapeSerializer {
}
