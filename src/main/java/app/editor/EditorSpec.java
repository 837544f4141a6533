/* The items an editor is specified with: an OptionSupport given as the spec of a SpecEditor. */
package app.editor;

class EditorSpec extends OptionSupport {
    EditorSpec(String id) {
        super(id);
    }
}
