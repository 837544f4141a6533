/* Something that holds a list of allowed values. */
package app.editor;

interface ValueSet {
    Object[] getValues();
}
