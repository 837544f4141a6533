/*
 * A test of whether two items count as equal.
 */
package graph.layout;

abstract class EqualityTest
{
    abstract boolean isEqual(Object o1, Object o2);
}
