/*
 * A set of option items (its id is not kept), in the order they were added, which is also the
 * context of their editors. It creates boolean and bounded int items, answers their values by name
 * (getBoolean and getInt expect the item to be there) and keeps the editors registered with it.
 */
package app.editor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OptionSupport implements EditorContext {
    private final Map items = new LinkedHashMap();
    private final List editors = new ArrayList();

    public OptionSupport(String id) {
    }

    /** Adds an item under its name (replacing one of the same name) and returns it. */
    public NamedOptionItem add(NamedOptionItem item) {
        items.put(item.getName(), item);
        return item;
    }

    public BooleanOptionItem createBoolean(String name, boolean value) {
        return (BooleanOptionItem)add(new BooleanOptionItem(name, name, value));
    }

    public IntegerOptionItem createInt(String name, int value, int min, int max) {
        return (IntegerOptionItem)add(new IntegerOptionItem(name, name, value, Integer.valueOf(min), Integer.valueOf(max)));
    }

    public Collection getItems() {
        return items.values();
    }

    public OptionItem getItem(String name) {
        return (OptionItem)items.get(name);
    }

    /** The value of the item of that name, null if there is none. */
    public Object getOption(String name) {
        return items.containsKey(name) ? getItem(name).getValue() : null;
    }

    public boolean getBoolean(String name) {
        return ((Boolean)getItem(name).getValue()).booleanValue();
    }

    public int getInt(String name) {
        return ((Number)getItem(name).getValue()).intValue();
    }

    public EditorContext getContext() {
        return this;
    }

    public void register(Editor editor) {
        editors.add(editor);
    }
}
