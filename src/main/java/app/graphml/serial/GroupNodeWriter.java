/*
 * Writer of group node realizers, an entry of GraphmlIoSetup's writer list.
 */
package app.graphml.serial;

class GroupNodeWriter implements RealizerWriter {
}
