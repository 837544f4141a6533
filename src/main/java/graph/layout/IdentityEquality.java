/*
 * Treats two KeyedItem objects as equal only when their keys are the very same object, comparing
 * with == rather than equals.
 */
package graph.layout;

class IdentityEquality extends EqualityTest
{
    public boolean isEqual(Object o1, Object o2)
    {
        return ((KeyedItem)o1).getKey() == ((KeyedItem)o2).getKey();
    }
}
