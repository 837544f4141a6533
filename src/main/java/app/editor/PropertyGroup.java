/*
 * A group of option items with properties such as its title ("OptionGroup.title"). Adding an item
 * records the group in the item's groups attribute, where OptionEditor finds it.
 */
package app.editor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropertyGroup {
    private final Map properties = new HashMap();

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    public void add(OptionItem item) {
        List groups = (List)item.getAttribute(OptionItem.groupsKey);
        if (groups == null)
            item.setAttribute(OptionItem.groupsKey, groups = new ArrayList());
        groups.add(this);
    }
}
