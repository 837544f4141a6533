/* Something that knows which editor goes with which option item (not graph.layout.EditorRegistry). */
package app.editor;

interface EditorRegistry {
}
