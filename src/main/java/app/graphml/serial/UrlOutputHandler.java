/*
 * Output handler of url data, registered by GraphmlIoSetup.
 */
package app.graphml.serial;

class UrlOutputHandler implements a.c.a.c.OutputHandler {
}
