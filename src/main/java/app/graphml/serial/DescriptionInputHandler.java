/*
 * Input handler of description data, registered by GraphmlIoSetup.
 */
package app.graphml.serial;

class DescriptionInputHandler implements a.c.a.d.InputHandler {
}
