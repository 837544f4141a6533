/*
 * Stand-in for the view library's GraphML input handler of table nodes.
 */
package a.table.handlers;

public class TableInputHandler implements a.c.a.d.InputHandler {
}
