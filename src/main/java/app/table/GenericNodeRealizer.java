/*
 * Node realizer drawn by the parts of a RealizerConfig from the shared NodeRealizerRegistry. It
 * keeps the outline it draws until reset, and notes when it must be painted again.
 */
package app.table;

import java.awt.geom.Rectangle2D;

public class GenericNodeRealizer extends YNode {
    private static NodeRealizerRegistry registry;
    RealizerConfig config;
    private Rectangle2D outline;
    private boolean dirty;

    /** The registry shared by all generic node realizers. */
    public static NodeRealizerRegistry getRegistry() {
        if (registry == null) {
            registry = new NodeRealizerRegistry(new RegistryAccess());
        }
        return registry;
    }

    public Rectangle2D getOutline() {
        if (outline == null) {
            outline = new Rectangle2D.Double(getX(), getY(), getWidth(), getHeight());
        }
        return outline;
    }

    public void reset() {
        outline = null;
    }

    public void invalidate() {
        dirty = true;
    }

    public boolean isDirty() {
        return dirty;
    }
}
