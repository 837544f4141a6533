/*
 * Stand-in for the graph library's list cell: one entry of an EdgeList.
 */
package graph.base;

public class ListCell
{
    final Edge edge;

    ListCell(Edge edge)
    {
        this.edge = edge;
    }
}
