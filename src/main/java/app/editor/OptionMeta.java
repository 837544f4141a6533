/* An option item seen as the description of one option. */
package app.editor;

interface OptionMeta {
}
