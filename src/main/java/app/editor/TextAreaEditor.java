/*
 * Shows a text item in a word-wrapping JTextArea inside a scroll pane. The row and column counts
 * come from the item and properties through the TextItemEditor helpers.
 */
package app.editor;

import app.table.BitKey;

import java.awt.Color;
import java.awt.Font;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

class TextAreaEditor extends TextItemEditor
{
    private JScrollPane scrollPane;
    private static final long seed2 = BitKey.createPair(7349650745764904278L, 7327271680193880419L, null).scramble(2862785831682L);

    public TextAreaEditor(OptionItem item, Map properties)
    {
        this(item, properties, true);
    }

    public TextAreaEditor(OptionItem item, Map properties, boolean editable)
    {
        // Rows and columns are computed before the area is built, and each defaults to 5 when the
        // item carries no Integer for it.
        this(item, properties, new JTextArea(resolveRows(item, properties), resolveColumns(item, properties)));
        long k = seed2 ^ 0x16ff50378364L;
        textComponent.setEditable(editable);
        // A null background makes Swing use the parent's background for a read-only area.
        if (!editable)
            textComponent.setBackground(null);
        Object fontSize = item.getAttribute("CommentOptionItem.fontSize");
        // Only a Number attribute changes the font; deriveFont keeps the face and style, so 14
        // gives the same font at 14 points.
        if (fontSize instanceof Number)
        {
            Font font = textComponent.getFont();
            float size = ((Number)fontSize).floatValue();
            textComponent.setFont(font.deriveFont(size));
        }
    }

    TextAreaEditor(OptionItem option, Map properties, JTextArea textArea)
    {
        super(option, properties, textArea);
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        scrollPane = new JScrollPane(textArea);
        setEnabled(option.isEnabled());
    }

    Color backgroundColor(boolean enabled)
    {
        long k = seed2 ^ 0x3dfb9ef0a4fdL;
        return enabled ? Colors.lookup("TextArea.background") : Colors.lookup("TextArea.inactiveBackground");
    }

    /**
     * Callers place the scroll pane, not the bare text area, in a layout.
     */
    public JComponent getComponent()
    {
        return scrollPane;
    }
}
