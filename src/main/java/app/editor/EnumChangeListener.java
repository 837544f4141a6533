/*
 * Keeps an EnumEditor in step with its EnumOptionItem: it registers on the item's value list and
 * refreshes the editor at once and on every change of that list.
 */
package app.editor;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

final class EnumChangeListener implements PropertyChangeListener {
    private final EnumEditor editor;

    EnumChangeListener(EnumEditor editor) {
        this.editor = editor;
        editor.item.addPropertyChangeListener(EnumOptionItem.valuesKey, this);
        editor.refresh();
    }

    public void propertyChange(PropertyChangeEvent e) {
        editor.refresh();
    }
}
