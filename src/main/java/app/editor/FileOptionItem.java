/*
 * Option item for a file-system path: it adds only the type name "File" and two attribute keys,
 * and DefaultEditorFactory gives items of this type a PathEditor.
 */
package app.editor;

/**
 * An Option that takes a file name on the file system
 */
public class FileOptionItem extends NamedOptionItem {

    /** Attribute key for prefixing the value with the file protocol.
     */
    public static final String prefixFileProtocolKey = "FileOptionItem.prefixFileProtocol";

    /** Attribute key for whether a file chooser is used.
     */
    public static final String fileChooseKey = "FileOptionItem.fileChoose";

    public FileOptionItem(String name, String label) {
        super(name, label);
    }

    /**
     * @see app.editor.OptionItem#getTypeName
     */
    public String getTypeName() {
        return "File";
    }

}
