/*
 * Stand-in for the GraphML library's creation context: the graph being read and the
 * read setup's lookups.
 */
package a.c.a.d;

public interface CreationContext {
    a.graph.Graph getGraph();

    Object lookup(Class type);
}
