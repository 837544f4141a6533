/*
 * Writer of generic node realizers, an entry of GraphmlIoSetup's writer list.
 */
package app.graphml.serial;

class GenericNodeWriter implements RealizerWriter {
}
