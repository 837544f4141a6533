/*
 * Serializer of color values; GraphmlIoSetup registers one on each setup.
 */
package app.graphml.serial;

class ColorSerializer {
}
