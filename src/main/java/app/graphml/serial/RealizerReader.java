/*
 * A reader of one kind of realizer; GraphmlIoSetup keeps a list of them.
 */
package app.graphml.serial;

public interface RealizerReader {
}
