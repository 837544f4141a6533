/*
 * Edits a file or URL item as text; its button opens a file chooser (unless the item's fileChoose
 * attribute is FALSE). A chosen file becomes a file URL for URL items or when the item asks for the
 * file protocol, else its path.
 */
package app.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;
import java.util.Map;

import javax.swing.JFileChooser;

class PathEditor extends BaseEditor
{
    PathEditor(OptionItem item, Map hints)
    {
        super(item, hints, new EditorState(null, true));
        if (Boolean.FALSE.equals(item.getAttribute(FileOptionItem.fileChooseKey)))
            panel.remove(1);
        else
            panel.setListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    JFileChooser chooser = new JFileChooser();
                    if (chooser.showOpenDialog(panel) == JFileChooser.APPROVE_OPTION)
                        setValue(toText(chooser.getSelectedFile()));
                }
            });
    }

    String toText(File file)
    {
        boolean url = item.getItemClass() == URL.class || Boolean.TRUE.equals(item.getAttribute(FileOptionItem.prefixFileProtocolKey));
        return url ? file.toURI().toString() : file.getPath();
    }
}
