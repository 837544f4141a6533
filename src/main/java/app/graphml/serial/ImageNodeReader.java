/*
 * Reader of image node realizers, an entry of GraphmlIoSetup's reader list.
 */
package app.graphml.serial;

class ImageNodeReader implements RealizerReader {
}
