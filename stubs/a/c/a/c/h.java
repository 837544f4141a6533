/*
 * Stand-in for a GraphML library lookup key, loaded by name: the type of
 * realizer handlers (write setup).
 */
package a.c.a.c;

public interface h {
}
