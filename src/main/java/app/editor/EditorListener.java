/*
 * An item's editor: it follows the option changes its item broadcasts and tells whether it is still
 * active on that item, its owner.
 */
package app.editor;

public interface EditorListener extends Editor, OptionChangeListener {
    boolean isActive();

    Object getOwner();

    void setEnabled(boolean enabled);
}
