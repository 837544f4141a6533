/*
 * Stand-in for the view library's edge realizer: how an edge is drawn. The program's edge
 * realizers extend it.
 */
package a.table;

public class EdgeRealizer {
}
