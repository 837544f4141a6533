/*
 * Treats two KeyedItem objects as equal only when their keys are the very same object, comparing
 * with == rather than equals.
 */
package graph.layout;

class IdentityEquality extends EqualityTest
{
    public boolean isEqual(Object arg1, Object arg2)
    {
        return ((KeyedItem)arg1).getKey() == ((KeyedItem)arg2).getKey();
    }
}
