/*
 * Serializer of rectangle values; GraphmlIoSetup registers one on each setup.
 */
package app.graphml.serial;

class RectangleSerializer {
}
