/*
 * Stand-in for a GraphML library lookup key, loaded by name: the type of
 * graph element providers (read setup).
 */
package a.c.a.a;

public interface X {
}
