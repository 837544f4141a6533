/*
 * Serializer of point values; GraphmlIoSetup registers one on each setup.
 */
package app.graphml.serial;

class PointSerializer {
}
