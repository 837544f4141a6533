/*
 * Stand-in for the view library's GraphML handler of realizers, registered both as input
 * and as output handler.
 */
package a.table;

public class RealizerHandler implements a.c.a.d.InputHandler, a.c.a.c.OutputHandler {
}
