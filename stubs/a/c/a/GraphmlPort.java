/*
 * Stand-in for the GraphML library's port placeholder type: a port read from a document.
 */
package a.c.a;

public interface GraphmlPort {
}
