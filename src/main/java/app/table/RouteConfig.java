/*
 * A named routing configuration: one handler per handler type, null where none is set.
 */
package app.table;

class RouteConfig {
    final String name;
    RoutingStrategy routingStrategy;
    BufferZone bufferZone;
    EdgeDelegate edgeDelegate;
    LayoutOrientation layoutOrientation;
    Fallback fallback;
    PathCalculator pathCalculator;
    Layouter layouter;
    PortAssignment portAssignment;
    PortCandidateSetup portCandidateSetup;
    Compactor compactor;
    BendHandler bendHandler;
    Disjoint disjoint;
    BendHandlerPostProcessor postProcessor;
    EdgeLayout edgeLayout;
    BendHandlerFactory bendHandlerFactory;
    PathSearch pathSearch;

    RouteConfig(String name) {
        this.name = name;
    }
}
