/*
 * Reader of group node realizers, an entry of GraphmlIoSetup's reader list.
 */
package app.graphml.serial;

class GroupNodeReader implements RealizerReader {
}
