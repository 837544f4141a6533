/* An object that keeps named properties (TextItemEditor keeps them in its attribute map). */
package app.editor;

interface AttributeHolder {
}
