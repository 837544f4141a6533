/*
 * Stand-in for a GraphML library lookup key, loaded by name: the type of
 * label handler providers (read setup).
 */
package a.c.a.a;

public interface G {
}
