/*
 * Serializer of line type values; GraphmlIoSetup registers one on each setup.
 */
package app.graphml.serial;

class LineTypeSerializer {
}
