/*
 * Stand-in for a GraphML library lookup key, loaded by name: the type of
 * edge realizer providers (read and write setups).
 */
package a.c.a;

public interface U {
}
