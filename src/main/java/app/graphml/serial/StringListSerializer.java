/*
 * Serializer of string list values; GraphmlIoSetup registers one on each setup.
 */
package app.graphml.serial;

class StringListSerializer {
}
