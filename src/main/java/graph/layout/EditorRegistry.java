/*
 * Holds the rank of each candidate edge for the forward and for the backward routing order,
 * indexed by the candidate's index. Unrelated to app.editor.EditorRegistry.
 */
package graph.layout;

class EditorRegistry
{
    private final int[] forwardOrder;
    private final int[] backwardOrder;

    EditorRegistry(int[] forwardOrder, int[] backwardOrder)
    {
        this.forwardOrder = forwardOrder;
        this.backwardOrder = backwardOrder;
    }

    static int[] getForwardOrder(EditorRegistry registry)
    {
        return registry.forwardOrder;
    }

    static int[] getBackwardOrder(EditorRegistry registry)
    {
        return registry.backwardOrder;
    }
}
