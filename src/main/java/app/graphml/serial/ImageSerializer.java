/*
 * Serializer of image values; GraphmlIoSetup registers one on each setup.
 */
package app.graphml.serial;

class ImageSerializer {
}
