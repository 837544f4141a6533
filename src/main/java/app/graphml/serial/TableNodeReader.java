/*
 * Reader of table node realizers, an entry of GraphmlIoSetup's reader list.
 */
package app.graphml.serial;

class TableNodeReader implements RealizerReader {
}
