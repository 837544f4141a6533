/* A collection of images kept as IconKeys. */
package app.editor;

interface ImageItems {
}
