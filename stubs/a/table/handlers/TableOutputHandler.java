/*
 * Stand-in for the view library's GraphML output handler of table nodes.
 */
package a.table.handlers;

public class TableOutputHandler implements a.c.a.c.OutputHandler {
}
