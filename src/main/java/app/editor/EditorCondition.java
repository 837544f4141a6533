/* A condition on an editor, such as its value being set. */
package app.editor;

interface EditorCondition {
    boolean test(Editor editor);
}
