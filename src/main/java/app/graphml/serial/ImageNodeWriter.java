/*
 * Writer of image node realizers, an entry of GraphmlIoSetup's writer list.
 */
package app.graphml.serial;

class ImageNodeWriter implements RealizerWriter {
}
