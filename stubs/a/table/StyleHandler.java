/*
 * Stand-in for the view library's GraphML handler of styles, registered both as input
 * and as output handler.
 */
package a.table;

public class StyleHandler implements a.c.a.d.InputHandler, a.c.a.c.OutputHandler {
}
