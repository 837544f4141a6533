/*
 * Stand-in for a GraphML library lookup key, loaded by name: the type of
 * node realizer providers (write setup).
 */
package a.c.a.a;

public interface Z {
}
