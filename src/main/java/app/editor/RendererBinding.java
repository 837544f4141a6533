/*
 * Keeps a renderer in step with the rendererKey attribute of an item: the constructor registers
 * the binding on the item for that attribute, and each change passes the new TableCellRenderer on
 * to the renderer while its editor is active. The renderer is held weakly, and the binding removes
 * itself once the renderer is gone.
 */
package app.editor;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;

import javax.swing.table.TableCellRenderer;

/** Passes changes of the {@link ComboOptionItem#rendererKey} item attribute on to a weakly held renderer. */
final class RendererBinding implements PropertyChangeListener {

    private final WeakReference rendererRef;

    /**
     * Registers immediately, so creating the binding is enough to start listening.
     */
    public RendererBinding(OptionItem optionItem, ItemCellRenderer renderer) {
        this.rendererRef = new WeakReference(renderer);
        optionItem.addPropertyChangeListener(ComboOptionItem.rendererKey, this);
    }

    public void propertyChange(PropertyChangeEvent evt) {
        ItemCellRenderer renderer = (ItemCellRenderer)rendererRef.get();
        if(renderer == null) {
            // renderer was collected: unregister
            Object source = evt.getSource();
            // Removal needs a ValueSource source; any other source leaves the binding registered.
            if(!(source instanceof ValueSource))
                return;
            ((ValueSource)source).removePropertyChangeListener(ComboOptionItem.rendererKey, this);
            return;
        }

        updateRenderer(renderer, evt);
    }

    private void updateRenderer(ItemCellRenderer renderer, PropertyChangeEvent evt) {
        EditorListener editor = renderer.getEditor();
        // Changes arriving while the editor is missing or inactive are dropped, not kept for
        // later.
        if(editor == null || !editor.isActive()) return;

        Object value = evt.getNewValue();
        // A null new value, as when the attribute is removed, fails this test, so the current
        // renderer stays.
        if(!(value instanceof TableCellRenderer)) return;
        TableCellRenderer rendererDelegate = (TableCellRenderer)value;
        // The new renderer is set on the object that ItemCellRenderer.rendererOf returns for this
        // renderer.
        ItemCellRenderer.rendererOf(renderer).setRenderer(rendererDelegate);
    }

}
