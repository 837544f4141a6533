/*
 * Reader of generic node realizers, an entry of GraphmlIoSetup's reader list.
 */
package app.graphml.serial;

class GenericNodeReader implements RealizerReader {
}
