/*
 * Shows the items of an OptionSupport in a panel, one row per item: its label and the component of
 * the editor the factory makes for it. A row with the title of the item's first group goes before
 * the first item of each titled group.
 */
package app.editor;

import java.awt.GridLayout;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

class OptionEditor implements Editor {
    private final JPanel panel = new JPanel(new GridLayout(0, 2, 6, 2));

    OptionEditor(OptionSupport support, DefaultEditorFactory factory) {
        Object title = null;
        for (Iterator it = support.getItems().iterator(); it.hasNext();) {
            OptionItem item = (OptionItem)it.next();
            List groups = (List)item.getAttribute(OptionItem.groupsKey);
            Object groupTitle = groups == null ? null : ((PropertyGroup)groups.get(0)).getProperty("OptionGroup.title");
            if (groupTitle != null && !groupTitle.equals(title)) {
                panel.add(new JLabel(groupTitle.toString()));
                panel.add(new JLabel());
            }
            title = groupTitle;
            panel.add(new JLabel(item.getLabel()));
            panel.add(factory.createItemEditor(item).getComponent());
        }
    }

    public JComponent getComponent() {
        return panel;
    }
}
