/*
 * Stand-in for the view library's default port: the placeholder of a port read from
 * GraphML.
 */
package a.table;

public class DefaultPort implements a.c.a.GraphmlPort {
}
