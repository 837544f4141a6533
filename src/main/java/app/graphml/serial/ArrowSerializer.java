/*
 * Serializer of arrow values; GraphmlIoSetup registers one on each setup.
 */
package app.graphml.serial;

class ArrowSerializer {
}
