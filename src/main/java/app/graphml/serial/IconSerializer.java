/*
 * Serializer of icon values; GraphmlIoSetup registers one on each setup.
 */
package app.graphml.serial;

class IconSerializer {
}
