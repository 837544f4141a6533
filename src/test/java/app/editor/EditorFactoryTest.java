/* DefaultEditorFactory picks the editor of each item type and builds option editors. */
package app.editor;

import static org.junit.Assert.*;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import org.junit.Test;

public class EditorFactoryTest {
    private final DefaultEditorFactory factory = new DefaultEditorFactory();

    /**
     * This overload passes no hints.
     */
    private EditorListener edit(OptionItem item, Class expected) {
        return edit(item, null, expected);
    }

    /**
     * The check is for the exact editor class, not a subclass, and for the item listing the
     * editor, so creating an editor also registers it.
     */
    private EditorListener edit(OptionItem item, Map hints, Class expected) {
        EditorListener editor = factory.createItemEditor(item, hints);
        assertEquals(expected, editor.getClass());
        assertTrue(item.getEditors().contains(editor));
        return editor;
    }

    /**
     * The item is returned so that attribute settings can be chained inside an edit call.
     */
    private OptionItem with(OptionItem item, String key, Object value) {
        item.setAttribute(key, value);
        return item;
    }

    @Test
    public void eachItemTypeGetsItsEditor() {
        edit(new BooleanOptionItem("b", "B", true), BooleanEditor.class);
        ColorOptionItem color = new ColorOptionItem("c", "C", Color.red);
        edit(color, PlainColorEditor.class);
        with(color, "ColorOptionItem.ATTRIBUTE_ALLOW_TEXT_INPUT", Boolean.TRUE);
        edit(color, ColorEditor.class);
        Map noText = new HashMap();
        noText.put("ColorOptionItem.ATTRIBUTE_ALLOW_TEXT_INPUT", Boolean.FALSE);
        // Hints win over item attributes: the FALSE hint turns text input off even though the item
        // says TRUE, and the plain editor comes back.
        edit(color, noText, PlainColorEditor.class);
        Object[] abc = {"a", "b", "c"};
        // The choice editor's combo box holds all three choices.
        assertEquals(3, ((JComboBox)edit(new ChoiceOptionItem("ch", "Ch", abc, null), ChoiceEditor.class).getComponent()).getItemCount());
        edit(new RangeOptionItem("r", "R", 5, 0, 10), RangeEditor.class);
        edit(new ImageOptionItem("i", "I", new Object[0], null), ImageEditor.class);
        // A number gets a spinner only when both a minimum and a maximum are set; with just a
        // minimum, it gets a formatted text editor.
        edit(with(with(new NumberOptionItem("d", "D", 1), NumberOptionItem.minValueKey, 0.0), NumberOptionItem.maxValueKey, 2.0), NumberEditors.SpinnerEditor.class);
        edit(with(new NumberOptionItem("d", "D", 1), NumberOptionItem.minValueKey, 0.0), FormattedEditor.class);
        Map hints = new HashMap();
        hints.put(NamedOptionItem.formatKey, "kept");
        TextItemEditor plain = (TextItemEditor)edit(new NumberOptionItem("d", "D", 1), hints, FormattedEditor.class);
        // Even with a format hint, a number item without bounds gets a DecimalFormatter, and the
        // call leaves the hint map unchanged.
        assertEquals(DecimalFormatter.class, plain.getConverter().getClass());
        assertEquals("kept", hints.get(NamedOptionItem.formatKey));
        edit(new IntegerOptionItem("n", "N", 1, 0, 9), NumberEditors.SpinnerEditor.class);
        // An integer with a null lower bound has only one bound, so it gets a formatted text
        // editor, not a spinner; with no bounds at all it uses an IntegerFormatter.
        edit(new IntegerOptionItem("n", "N", 1, null, 9), FormattedEditor.class);
        TextItemEditor integer = (TextItemEditor)edit(new IntegerOptionItem("n", "N", 1), FormattedEditor.class);
        assertEquals(IntegerFormatter.class, integer.getConverter().getClass());
        edit(new CommentOptionItem("Heading", 0), TextAreaEditor.class);
        FileOptionItem file = new FileOptionItem("f", "F");
        PathEditor path = (PathEditor)edit(file, PathEditor.class);
        file.setEnabled(false);
        // Disabling the file item disables the path editor's browse button, so the editor follows
        // the item's enabled state.
        assertFalse(path.panel.getButton().isEnabled());
        edit(new UrlOptionItem("u", "U", null), PathEditor.class);
        // A password item shares FormattedEditor but shows a JPasswordField.
        assertTrue(edit(new PasswordOptionItem("p", "P", "secret"), FormattedEditor.class).getComponent() instanceof JPasswordField);
        // Style tags override the row count: three rows alone give a text area, listStyleTag turns
        // that into a formatted editor, and comboStyleTag on a one-row string gives a text area.
        edit(new StringOptionItem("s", "S", 3), TextAreaEditor.class);
        edit(with(new StringOptionItem("s", "S", 3), DefaultEditorFactory.stringStyleKey, DefaultEditorFactory.listStyleTag), FormattedEditor.class);
        edit(with(new StringOptionItem("s", "S"), DefaultEditorFactory.stringStyleKey, DefaultEditorFactory.comboStyleTag), TextAreaEditor.class);
        edit(new StringOptionItem("s", "S"), FormattedEditor.class);
        OptionItem combo = with(new ComboOptionItem("co", "Co", abc, "b"), DefaultEditorFactory.enumStyleKey, DefaultEditorFactory.enumStyleTag);
        with(combo, DefaultEditorFactory.enumAlignmentKey, DefaultEditorFactory.alignmentTag);
        edit(combo, AlignmentEditor.class);
        // Choosing the alignment editor also stamps AlignmentEditor.alignmentTag onto the item
        // under alignmentKey.
        assertEquals(AlignmentEditor.alignmentTag, combo.getAttribute(AlignmentEditor.alignmentKey));
        edit(new ComboOptionItem("co", "Co", abc, "b"), ObjectEditor.class);
        // A combo item without a style tag gets ObjectEditor, and the base NamedOptionItem type
        // falls back to FallbackEditor.
        edit(new NamedOptionItem("x", "X"), FallbackEditor.class);
    }

    @Test
    public void componentShowsTheValue() {
        StringOptionItem item = new StringOptionItem("s", "S");
        item.setValue("abc");
        assertEquals("abc", ((JTextField)item.getComponent()).getText());
        StringOptionItem rows = new StringOptionItem("s", "S", 3);
        rows.setAttribute(StringOptionItem.popUpRowsKey, 7);
        Map hints = new HashMap();
        hints.put(ComboTools.forceComboKey, Boolean.TRUE);
        JScrollPane pane = (JScrollPane)factory.createItemEditor(rows, hints).getComponent();
        // With forceComboKey in the hints, the popUpRowsKey value of 7 wins over the three rows
        // given in the constructor.
        assertEquals(7, ((JTextArea)pane.getViewport().getView()).getRows());
    }

    @Test
    public void optionEditorHasOneRowPerItemAndIsRegistered() {
        OptionSupport support = new OptionSupport("router");
        PropertyGroup group = new PropertyGroup();
        group.setProperty("OptionGroup.title", "LAYOUT_OPTIONS");
        group.add(support.createBoolean("SELECTION_ONLY", false));
        group.add(support.createInt("DISTANCE", 30, 10, 300));
        Editor editor = factory.createEditor(support);
        // The factory's context is null again once createEditor returns.
        assertNull(factory.getContext());
        JComponent panel = editor.getComponent();
        // For the title and two items the panel holds six components: the title label at 0, the
        // DISTANCE label at 4 and its spinner at 5.
        assertEquals(6, panel.getComponentCount());
        assertEquals("LAYOUT_OPTIONS", ((JLabel)panel.getComponent(0)).getText());
        assertEquals("DISTANCE", ((JLabel)panel.getComponent(4)).getText());
        JSpinner spinner = (JSpinner)panel.getComponent(5);
        // The spinner's maximum comes from the createInt bounds 10 to 300.
        assertEquals(300, ((SpinnerNumberModel)spinner.getModel()).getMaximum());
        spinner.setValue(50);
        // A spinner change reaches the OptionSupport at once, and an unknown option name gives
        // null.
        assertEquals(50, support.getInt("DISTANCE"));
        assertFalse(support.getBoolean("SELECTION_ONLY"));
        assertNull(support.getOption("NONE"));
    }

}
