/*
 * Stand-in for the view library's GraphML handler of shared resources, registered both as input
 * and as output handler.
 */
package a.table;

public class ResourceHandler implements a.c.a.d.InputHandler, a.c.a.c.OutputHandler {
}
