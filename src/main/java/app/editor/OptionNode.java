/* An option item seen as a part of a set of options. */
package app.editor;

interface OptionNode {
}
