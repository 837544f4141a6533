/*
 * Selection editor whose allowed values live in an EnumModel and can change at run time. A value
 * missing from that list keeps the editor in its editing state, and changes to the list are pushed
 * back to the EnumOptionItem.
 */
package app.editor;

import app.table.BitKey;

final class EnumEditor extends SelectionEditor
    implements ValueSet
{

    public static final String ENUM_PROPERTY = "enum";
    private EnumModel model;
    private static final long seed = BitKey.createPair(-2758666231953912292L, -4349179836145679268L, null).scramble(189326912304064L);

    EnumEditor(EnumOptionItem source)
    {
        super(source);
        model = new EnumModel(source.getValues());
        new EnumChangeListener(this);
    }

    public void setEditing(boolean flag)
    {
        // Editing is forced on while the current value has a negative index in the model.
        super.setEditing(flag || model.indexOf(getValue()) < 0);
    }

    public void commitValue()
    {
        // A changed value list is written to the item together with the selection and the
        // undefined and enabled states.
        if (Values.differ(getValues(), ((ValueSet)item).getValues()))
        {
            ((EnumOptionItem)item).setValues(getValues(), getValue());
            item.setUndefined(isEditing());
            item.setEnabled(isEnabled());
            if (!OptionItem.autoAdoptFlag)
                return;
        }
        super.commitValue();
    }

    public void refresh()
    {
        Object values[] = ((ValueSet)item).getValues();
        if (Values.differ(getValues(), values))
            setValues(values);
        super.refresh();
    }

    public void revert()
    {
        // Reverting takes the item's options, which refresh does not use.
        Object values[] = ((EnumOptionItem)item).getOptions();
        if (Values.differ(getValues(), values))
            setValues(values);
        super.revert();
    }

    public Object[] getValues()
    {
        return model.getValues();
    }

    public void setValues(Object options[])
    {
        long k = seed ^ 0x53f7a1d0830L;
        // The selection is read before the model changes so it can be checked against the new
        // list.
        Object selection = getValue();
        Object current[] = model.getValues();
        if (Values.differ(current, options))
        {
            model.setValues(options);
            firePropertyChange(ENUM_PROPERTY, current, options);
            if (isCommitOnChange() && Values.differ(options, ((ValueSet)item).getValues()))
                ((EnumOptionItem)item).setValues(options, selection);
            // Dropping the selected value starts editing: with B selected from A, B, C, setting A,
            // C gives B a negative index.
            setEditing(model.indexOf(selection) < 0);
        }
    }

    boolean accepts(Class itemClass)
    {
        return true;
    }

}
