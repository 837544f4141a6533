/* What editors are given to build their parts with (handed on to the colour pop-up). */
package app.editor;

interface ComponentFactory {
}
