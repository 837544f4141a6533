/*
 * A named node realizer configuration: one part per realizer type, null where none is set.
 */
package app.table;

/**
 * Groups one node realizer part per part type under a fixed name. The constructor sets only the
 * name, so each part starts null. Later code in the package fills parts by plain field assignment,
 * with no checks. The star part's type comes from the app.table.shapes package.
 */
class RealizerConfig {
    final String name;
    ShapeNodeRealizer shapeRealizer;
    ImageNodeRealizer imageRealizer;
    GroupNodeRealizer groupRealizer;
    TableNodeRealizer tableRealizer;
    ProxyNodeRealizer proxyRealizer;
    BendNodeRealizer bendRealizer;
    LabelNodeRealizer labelRealizer;
    RectNodeRealizer rectRealizer;
    EllipseNodeRealizer ellipseRealizer;
    TriangleNodeRealizer triangleRealizer;
    DiamondNodeRealizer diamondRealizer;
    app.table.shapes.StarNodeRealizer starRealizer;
    ShadowNodeRealizer shadowRealizer;
    PanelNodeRealizer panelRealizer;
    SvgNodeRealizer svgRealizer;
    ColorNodeRealizer colorRealizer;
    UmlNodeRealizer umlRealizer;

    RealizerConfig(String name) {
        this.name = name;
    }
}
