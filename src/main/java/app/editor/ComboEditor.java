/*
 * Table cell editor built on a combo box whose list shows an item's values through a ComboRenderer
 * wrapper. The constructor fills the list, picks the renderer delegate and an optional item
 * listener from item attributes. Each time the table asks for the editor component, refreshItems
 * reloads the list from the current editor value and, while that editor is active, picks up
 * changed listener and renderer attributes.
 */
package app.editor;

import java.awt.Component;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;

class ComboEditor extends DefaultCellEditor implements ValueCellEditor {
	private EditorListener editorValue;
	private Object [] items;
	private final ComboRenderer renderer;
	private ItemListener itemListener;

	/**
	 * A cell editor based upon a combo box.
	 * Set a ListCellRenderer as the {@link ComboOptionItem#rendererKey} item attribute
	 * to use a custom combo box renderer.
	 * To register a custom item listener for the combo box,
	 * set a {@link ItemListener} as {@link ComboOptionItem#itemListenerKey} as an item attribute.
	 */
	public ComboEditor(ComboOptionItem item, EditorContext ctx) {
		this(item, item.getItems(), ctx);
	}
	/**
	 * A null values array leaves the combo empty until refreshItems fills it.
	 */
	protected ComboEditor(OptionItem item, Object [] values, EditorContext ctx) { // values may be null
		super(new JComboBox());
		JComboBox combo = (JComboBox)getComponent();
		ComboTools.configure(combo);
		if(values != null) {
			for(int i = 0; i < values.length; i++)
				combo.addItem(values[i]);
		}
		renderer = new ComboRenderer();
		combo.setRenderer(renderer);
	
		// remove empty border
		for(int i = 0; i < combo.getComponentCount(); i++) {
			Component c = combo.getComponent(i);
			if(c instanceof JComponent)
				((JComponent)c).setBorder(BorderFactory.createEmptyBorder());
		}

		// A ListCellRenderer attribute becomes the wrapper's delegate; otherwise a
		// DefaultItemRenderer built from the item and context is used.
		Object attribute = item.getAttribute(ComboOptionItem.rendererKey);
		if(attribute instanceof ListCellRenderer)
			renderer.setDelegate((ListCellRenderer)attribute);
		else
			renderer.setDelegate(new DefaultItemRenderer(item, ctx));
		attribute = item.getAttribute(ComboOptionItem.itemListenerKey);
		if(attribute instanceof ItemListener) {
			itemListener = (ItemListener)attribute;
			combo.addItemListener(itemListener);
		}
	}
	
	
	public EditorListener getEditorValue() {
		return editorValue;
	}
	/**
	 * The renderer receives the same editor, so the displayed items and the rendering refer to one
	 * editor value.
	 */
	public void setEditorValue(EditorListener v) {
		editorValue = v;
		renderer.setEditor(v);
	}
	/**
	 * The list is refreshed before the superclass returns the component, so the editor shows the
	 * current items for this cell.
	 */
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		refreshItems();
		return super.getTableCellEditorComponent(table, value, isSelected, row, column); 
	}
	
	/**
	 * Does nothing unless the editor value is an ItemsProvider; the list is rebuilt only when
	 * Values.differ reports a change against the cached array, which starts out null.
	 */
	private void refreshItems() {
		if(editorValue == null || !(editorValue instanceof ItemsProvider))
			return;
		JComboBox combo = (JComboBox)getComponent();
		Object [] newItems = ((ItemsProvider)editorValue).getItems();
		if(Values.differ(items, newItems)) {
			combo.removeAllItems();
			if(newItems != null)
				for(int i = 0; i < newItems.length; i++)
					combo.addItem(newItems[i]);
			items = newItems;
		}
		// The owner is cast to ComboOptionItem, so an active editor whose owner is another type
		// throws ClassCastException here.
		if(editorValue.isActive()) {
			ComboOptionItem item = (ComboOptionItem)editorValue.getOwner();
			Object listener = item.getAttribute(ComboOptionItem.itemListenerKey);
			if(listener instanceof ItemListener && Values.differ(itemListener, listener)) {
				combo.removeItemListener(itemListener);
				itemListener = (ItemListener)listener;
				combo.addItemListener(itemListener);
			}
			Object r = item.getAttribute(ComboOptionItem.rendererKey);
			// A changed renderer attribute becomes the delegate of the ComboRenderer set in the
			// constructor, as it does there.
			if(r instanceof ListCellRenderer && Values.differ(combo.getRenderer(), r)) {
				renderer.setDelegate((ListCellRenderer)r);
			}
		}
	}
}
