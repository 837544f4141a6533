/* The context editors are built in; an OptionSupport is the context of its items' editors. */
package app.editor;

public interface EditorContext extends ComponentFactory {
}
