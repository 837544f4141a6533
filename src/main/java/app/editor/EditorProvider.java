/* Something that provides editors for option items and option supports. */
package app.editor;

interface EditorProvider {
}
