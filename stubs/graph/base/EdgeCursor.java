/*
 * Stand-in for the graph library's edge cursor: walks the edges of a list.
 */
package graph.base;

public interface EdgeCursor
{
    boolean ok();

    void next();

    Edge edge();
}
