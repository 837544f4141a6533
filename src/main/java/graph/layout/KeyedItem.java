/*
 * An item known by a key.
 */
package graph.layout;

interface KeyedItem
{
    Object getKey();
}
