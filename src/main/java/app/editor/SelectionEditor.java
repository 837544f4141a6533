/*
 * Editor that selects its value from a list (by default the items of its ComboOptionItem) in a
 * combo box. The combo box reads the editor: its list is the one read at the last property change
 * or refresh of the editor, its selection the editor's value (none while editing); a selection made
 * in it ends editing and becomes the editor's value.
 */
package app.editor;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;

abstract class SelectionEditor extends AbstractEditor implements ItemsProvider {
    private Object[] shown = new Object[0];
    private final Model model = new Model();
    final JComboBox combo = new JComboBox(model);

    SelectionEditor(OptionItem item) {
        super(item);
        combo.setRenderer(new DefaultItemRenderer(item, null));
    }

    public Object[] getValues() {
        return ((ComboOptionItem)item).getItems();
    }

    public Object[] getItems() {
        return getValues();
    }

    public JComponent getComponent() {
        return combo;
    }

    void firePropertyChange(String key, Object oldValue, Object newValue) {
        super.firePropertyChange(key, oldValue, newValue);
        reload();
    }

    public void refresh() {
        reload();
        super.refresh();
    }

    private void reload() {
        Object[] values = getValues();
        shown = values != null ? values : new Object[0];
        model.changed();
    }

    private final class Model extends AbstractListModel implements ComboBoxModel {
        public int getSize() {
            return shown.length;
        }

        public Object getElementAt(int index) {
            return shown[index];
        }

        public Object getSelectedItem() {
            return isEditing() ? null : getValue();
        }

        public void setSelectedItem(Object value) {
            edit(value);
        }

        void changed() {
            fireContentsChanged(this, -1, -1);
        }
    }
}
