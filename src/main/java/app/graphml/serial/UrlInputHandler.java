/*
 * Input handler of url data, registered by GraphmlIoSetup.
 */
package app.graphml.serial;

class UrlInputHandler implements a.c.a.d.InputHandler {
}
