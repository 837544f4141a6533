/*
 * Stand-in for a GraphML library lookup key, loaded by name: the type of
 * graph providers (write setup).
 */
package a.c.a.c;

public interface f {
}
