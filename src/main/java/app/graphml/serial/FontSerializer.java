/*
 * Serializer of font values; GraphmlIoSetup registers one on each setup.
 */
package app.graphml.serial;

class FontSerializer {
}
