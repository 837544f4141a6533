/*
 * Stand-in for a GraphML library lookup key, loaded by name: the type of
 * edge handler providers (read setup).
 */
package a.c.a.a;

public interface au {
}
