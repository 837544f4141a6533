/*
 * Output handler of description data, registered by GraphmlIoSetup.
 */
package app.graphml.serial;

class DescriptionOutputHandler implements a.c.a.c.OutputHandler {
}
