/*
 * Picks and builds the editor for an option item by testing the item's runtime type against a
 * fixed chain of option classes, and builds whole option editors for an OptionSupport. The static
 * block fills the attribute keys and marker objects that createItemEditor compares item attributes
 * against. createEditor briefly lends the factory the support's context while the OptionEditor is
 * built, and createItemEditor hands the current context to the editors that take one. Every editor
 * made here is registered on its item or support before it is returned.
 */
package app.editor;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.JPasswordField;

// =====================================================================
// DefaultEditorFactory: creates the editor that fits an OptionItem.
// =====================================================================

public class DefaultEditorFactory implements EditorProvider, EditorRegistry {

    // --- Attribute keys consumed by this factory ---
    public static final String enumAlignmentKey; // alignment attribute key for combo items
    public static final String enumStyleKey;     // style attribute key for combo items
    public static final String stringStyleKey;   // style attribute key for string items
    public static final String controllerIdKey;
    public static final String fillSpaceWeightKey;
    public static final String cardIdKey;
    public static final String maxValueLabelKey;
    public static final String minValueLabelKey;
    /**
     * createItemEditor treats only Boolean.FALSE under this key as read-only, so an absent or
     * non-Boolean value leaves a string editor editable.
     */
    private static final String stringEditableKey; // "editable" flag for string editors

    // --- Enum marker objects ---
    public static final Object enumAlignmentTag;
    /**
     * Matched with equals against the enumStyleKey attribute; EnumTag does not override equals, so
     * only this very instance matches.
     */
    public static final Object enumStyleTag;        // style value that selects an AlignmentEditor
    // --- String style marker objects ---
    public static final Object comboStyleTag;       // style value that selects a TextAreaEditor
    public static final Object listStyleTag;        // style value that selects a FormattedEditor
    // --- Alignment values of enumAlignmentKey ---
    public static final Object alignmentTag;
    /**
     * The two values of enumAlignmentKey that createItemEditor translates into
     * AlignmentEditor.alignmentKey before it builds an AlignmentEditor.
     */
    public static final Object defaultAlignmentTag;

    static {
        // The marker objects are taken from EnumTag, EditorStyles and AlignmentEditor, so
        // attribute values must be those same objects to select the styled editors.
        enumAlignmentKey     = "DefaultEditorFactory.enumAlignment";
        enumStyleKey         = "DefaultEditorFactory.enumStyle";
        stringStyleKey       = "DefaultEditorFactory.stringStyle";
        controllerIdKey      = "DefaultEditorFactory.controllerId";
        maxValueLabelKey     = "DefaultEditorFactory.maxValueLabelText";
        minValueLabelKey     = "DefaultEditorFactory.minValueLabelText";
        stringEditableKey    = "DefaultEditorFactory.stringEditable";
        fillSpaceWeightKey   = "DefaultEditorFactory.fillSpaceWeight";
        cardIdKey            = "DefaultEditorFactory.cardId";

        enumAlignmentTag     = EnumTag.alignmentMarker;
        enumStyleTag         = EnumTag.styleMarker;
        comboStyleTag        = EditorStyles.comboStyle;
        listStyleTag         = EditorStyles.listStyle;
        alignmentTag         = AlignmentEditor.alignmentTag;
        defaultAlignmentTag  = AlignmentEditor.defaultAlignmentTag;
    }

    /**
     * Null except while a caller has set it or while createEditor lends it the support's context;
     * createItemEditor passes this value to the editors that need one.
     */
    private EditorContext context;

    public EditorContext getContext() { return context; }
    public void setContext(EditorContext context) { this.context = context; }

    /**
     * Same as createEditor(support, null); the hints are not read in either overload.
     */
    public Editor createEditor(OptionSupport support) {
        return createEditor(support, null);
    }

    /**
     * With no context set, the support's context is installed only for the OptionEditor
     * constructor, which receives this factory, and the finally block clears it even if
     * construction throws; a context the caller set is used and left in place. The editor is
     * registered with the support only after it is built.
     */
    public Editor createEditor(OptionSupport support, Map hints) {
        OptionEditor editor;
        if (getContext() == null) {
            setContext(support.getContext());
            try {
                editor = new OptionEditor(support, this);
            } finally {
                setContext(null);
            }
        } else {
            editor = new OptionEditor(support, this);
        }
        support.register(editor);
        return editor;
    }

    public EditorListener createItemEditor(OptionItem item) {
        return createItemEditor(item, null);
    }

    /**
     * Only the first matching branch is taken, so an item that passes more than one instanceof
     * test gets the editor of the earlier branch; items of no listed type get a FallbackEditor.
     * The chosen editor is always added as an editor listener on the item before it is returned.
     */
    public EditorListener createItemEditor(OptionItem item, Map hints) {
        EditorListener editor;
        if (item instanceof BooleanOptionItem) {
            editor = new BooleanEditor(item);
        } else if (item instanceof ColorOptionItem) {
            // a hint, if present, takes precedence over the item attribute
            Object allowText = hints == null ? null : hints.get("ColorOptionItem.ATTRIBUTE_ALLOW_TEXT_INPUT");
            // A non-null hint decides on its own and the item attribute is read only when the hint
            // is absent: hint FALSE with attribute TRUE gives a PlainColorEditor, and a
            // non-Boolean hint also counts as false.
            if (allowText != null ? Boolean.TRUE.equals(allowText)
                    : Boolean.TRUE.equals(item.getAttribute("ColorOptionItem.ATTRIBUTE_ALLOW_TEXT_INPUT"))) {
                editor = ColorEditor.create((ColorOptionItem) item, this.getContext());
            } else {
                editor = new PlainColorEditor((ColorOptionItem) item, this.getContext());
            }
        } else if (item instanceof ChoiceOptionItem) {
            editor = new ChoiceEditor((ChoiceOptionItem) item, this.getContext());
        } else if (item instanceof RangeOptionItem) {
            editor = new RangeEditor((RangeOptionItem) item, this.getContext());
        } else if (item instanceof ImageOptionItem) {
            editor = new ImageEditor((ImageOptionItem) item);
        } else if (item instanceof NumberOptionItem) {
            // Both bounds Double selects a bounded editor from NumberEditors, exactly one Double
            // bound selects a fallback, and no Double bound gives a plain formatted text field.
            Object minVal = item.getAttribute(NumberOptionItem.minValueKey);
            Object maxVal = item.getAttribute(NumberOptionItem.maxValueKey);
            if (minVal instanceof Double && maxVal instanceof Double) {
                editor = NumberEditors.create((NumberOptionItem) item, hints, this.getContext());
            } else if (minVal instanceof Double || maxVal instanceof Double) {
                editor = NumberFallbacks.forDouble(item, hints);
            } else {
                // Null when the attribute is unset; a value that is not a Locale makes this cast
                // throw ClassCastException.
                Locale loc = (Locale) item.getAttribute(NumberOptionItem.localeKey);
                DecimalFormatter df = new DecimalFormatter(loc);
                Object grouping = item.getAttribute(NumberOptionItem.groupingKey);
                if (Boolean.TRUE.equals(grouping)) {
                    df.setGrouping(true);
                }
                // A null hints argument gets a fresh map so the format spec can still be passed to
                // the editor.
                Map hintMap = hints != null ? hints : new HashMap();
                // install the format spec only while the editor is built, then restore the hints
                FormatSpec spec = new FormatSpec(loc, FormatSpec.pattern, FormatSpec.rounding);
                // The caller's map is changed only while the FormattedEditor is built: a key that
                // was present gets its old value back, even a null one, and a key that was absent
                // is removed again.
                boolean hadFormat = hintMap.containsKey(NamedOptionItem.formatKey);
                Object savedSpec = hintMap.get(NamedOptionItem.formatKey);
                hintMap.put(NamedOptionItem.formatKey, spec);
                FormattedEditor fe = new FormattedEditor(item, hintMap);
                // The formatter is set after construction, so the grouping flag chosen above is
                // what the editor uses.
                fe.setFormatter(df);
                if (hadFormat) {
                    hintMap.put(NamedOptionItem.formatKey, savedSpec);
                } else {
                    hintMap.remove(NamedOptionItem.formatKey);
                }
                editor = fe;
            }
        } else if (item instanceof IntegerOptionItem) {
            // Same three-way choice as the number branch, with Integer bounds; one Integer bound
            // alone gives a fallback editor.
            Object minVal = item.getAttribute(IntegerOptionItem.minValueKey);
            Object maxVal = item.getAttribute(IntegerOptionItem.maxValueKey);
            if (minVal instanceof Integer && maxVal instanceof Integer) {
                editor = NumberEditors.create((IntegerOptionItem) item, hints, this.getContext());
            } else if (minVal instanceof Integer || maxVal instanceof Integer) {
                editor = NumberFallbacks.forInteger(item, hints);
            } else {
                // Unlike the number branch, this text field gets no locale and no format spec in
                // its hints.
                FormattedEditor fe = new FormattedEditor(item, hints);
                IntegerFormatter intFmt = new IntegerFormatter();
                Object grouping = item.getAttribute(IntegerOptionItem.groupingKey);
                if (Boolean.TRUE.equals(grouping)) {
                    intFmt.setGrouping(true);
                }
                fe.setFormatter(intFmt);
                editor = fe;
            }
        } else if (item instanceof CommentOptionItem) {
            editor = new TextAreaEditor(item, hints, false);
        } else if (item instanceof FileOptionItem) {
            editor = new PathEditor(item, hints);
        } else if (item instanceof UrlOptionItem) {
            editor = new PathEditor(item, hints);
        } else if (item instanceof PasswordOptionItem) {
            // The value is cast to String, so a non-String value throws ClassCastException; the
            // password field starts with that text.
            String pw = (String) item.getValue();
            editor = new FormattedEditor(item, hints, new JPasswordField(pw));
        } else if (item instanceof StringOptionItem) {
            Object rows = item.getAttribute(StringOptionItem.rowsKey);
            // The pop-up row count replaces the row count only when the force-combo hint is
            // exactly Boolean.TRUE and the item has a popUpRows attribute.
            if (hints != null && isTrue(hints.get(ComboTools.forceComboKey))) {
                Object popRows = item.getAttribute(StringOptionItem.popUpRowsKey);
                if (popRows != null) {
                    rows = popRows;
                }
            }
            Object stringStyle = item.getAttribute(stringStyleKey);
            Object editable = item.getAttribute(stringEditableKey);
            boolean isEditable = !Boolean.FALSE.equals(editable);
            // The style attribute wins over the row count: rows 3 with listStyleTag gives a
            // FormattedEditor, and with no style rows 3 gives a TextAreaEditor while rows 1 or a
            // non-Integer gives a FormattedEditor. The editable flag reaches only the
            // TextAreaEditor branches.
            if (comboStyleTag.equals(stringStyle)) {
                editor = new TextAreaEditor(item, hints, isEditable);
            } else if (listStyleTag.equals(stringStyle)) {
                editor = new FormattedEditor(item, hints);
            } else if (rows instanceof Integer && ((Integer) rows).intValue() > 1) {
                editor = new TextAreaEditor(item, hints, isEditable);
            } else {
                editor = new FormattedEditor(item, hints);
            }
        } else if (item instanceof ComboOptionItem) {
            Object enumStyle = item.getAttribute(enumStyleKey);
            // Before the AlignmentEditor is built, a recognised alignment value is written to the
            // item as an attribute, so this call changes the item; any other value leaves
            // AlignmentEditor.alignmentKey as it was.
            if (enumStyleTag.equals(enumStyle)) {
                Object alignment = item.getAttribute(enumAlignmentKey);
                if (alignmentTag.equals(alignment)) {
                    item.setAttribute(AlignmentEditor.alignmentKey, AlignmentEditor.alignmentTag);
                } else if (defaultAlignmentTag.equals(alignment)) {
                    item.setAttribute(AlignmentEditor.alignmentKey, AlignmentEditor.defaultAlignmentTag);
                }
                editor = new AlignmentEditor(item, this.getContext());
            } else {
                editor = item instanceof EnumOptionItem ? new EnumEditor((EnumOptionItem) item) : new ObjectEditor(item, this.getContext());
            }
        } else {
            editor = new FallbackEditor(this, item);
        }
        // Registering here means the item now holds the editor, so each call adds one more editor
        // listener to the item.
        item.addEditorListener(editor);
        return editor;
    }

    /**
     * Builds a SpecEditor for an EditorSpec and hands it this factory; subclasses can override it
     * to supply another editor.
     */
    protected Editor createEditorFor(EditorSpec spec) {
        return new SpecEditor(spec, this);
    }

    /**
     * Returns true only for a Boolean whose value is true; null and any other type give false.
     */
    private boolean isTrue(Object val) {
        try {
            if (val == null) return false;
            if (!(val instanceof Boolean)) return false;
            return ((Boolean) val).booleanValue();
        } catch (Exception e) {
            System.err.println("WARNING: YUtil.getBool cannot convert to boolean");
            return false;
        }
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps only the
     * message, so callers need no throws clause.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
