/*
 * Holds an item's editors and change listeners and hands each option change of the item to all of
 * them, editors first; listeners added or removed meanwhile take part from the next change on.
 */
package app.editor;

import java.util.ArrayList;
import java.util.List;

class EditorBroadcaster {
    private final OptionItem source;
    private final List editors;
    private final List changeListeners;

    EditorBroadcaster(OptionItem source, int capacity) {
        this.source = source;
        editors = new ArrayList(capacity);
        changeListeners = new ArrayList(capacity);
    }

    void addEditor(EditorListener l) { editors.add(l); }

    void removeEditor(EditorListener l) { editors.remove(l); }

    List getEditorListeners() { return editors; }

    void addChangeListener(OptionChangeListener l) { changeListeners.add(l); }

    void removeChangeListener(OptionChangeListener l) { changeListeners.remove(l); }

    void fire(OptionChangeEvent ev) {
        ev.item = source;
        List all = new ArrayList(editors);
        all.addAll(changeListeners);
        for (int i = 0; i < all.size(); i++)
            ((OptionChangeListener)all.get(i)).optionChanged(ev);
    }
}
