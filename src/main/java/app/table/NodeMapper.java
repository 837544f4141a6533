/*
 * The data a DelegatingProvider hands out for a node: the node it is pointed at (current), read
 * through the graph. With drawSelectionList off the node never shows as selected; iceSilent is
 * not used by this plain mapper.
 */
package app.table;

class NodeMapper {
    private final GraphWrapper engine;
    private final boolean drawSelectionList;
    app.graph.Node current;

    NodeMapper(GraphWrapper engine, boolean drawSelectionList, boolean iceSilent) {
        this.engine = engine;
        this.drawSelectionList = drawSelectionList;
    }

    YNode getRealizer() {
        return engine.getRealizer((graph.base.Node) current);
    }

    boolean isSelected() {
        return drawSelectionList && engine.isSelected(current);
    }
}
