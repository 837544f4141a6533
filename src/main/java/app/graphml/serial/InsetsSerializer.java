/*
 * Serializer of insets values; GraphmlIoSetup registers one on each setup.
 */
package app.graphml.serial;

class InsetsSerializer {
}
