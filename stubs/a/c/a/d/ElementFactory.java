/*
 * Stand-in for the GraphML library's element factory: creates the nodes, edges and port
 * placeholders of a document being read.
 */
package a.c.a.d;

public interface ElementFactory {
    a.graph.Node createNodeRealizer(CreationContext context);

    a.graph.Edge createEdgeRealizer(CreationContext context, a.graph.Node source, a.c.a.GraphmlPort sourcePort, a.graph.Node target, a.c.a.GraphmlPort targetPort);

    a.c.a.GraphmlPort createPlaceholder(CreationContext context, a.graph.Node node);
}
