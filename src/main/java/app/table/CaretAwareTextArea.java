/*
 * Text area that widens its preferred size to reach the caret position, so the caret stays inside
 * the component while text is edited, and that skips painting when the font reports no height. The
 * owner editor is only stored.
 */
package app.table;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;

/**
 * This extension of the JTextArea is always big enough to display the complete
 * input,
 * thanks to its caret-aware preferred size calculation.
 */
class CaretAwareTextArea extends JTextArea {

    /** Creates a new instance of CaretAwareTextArea */
    CaretAwareTextArea(InlineTextEditor owner, String text) {
        super(text);
        this.owner = owner;
    }

    /**
     * <div style="background-color:rgb(224, 255, 224); margin: 4px;
     * border-width: 1px; border-color: black; border-style: solid;">
     * <p>
     * <strong>Overrides.</strong>
     * </p>
     * </div>
     */
    public Dimension getPreferredSize() {

        Dimension d = super.getPreferredSize();
        // A read-only area keeps the superclass size.
        if (this.isEditable()) {
            try {

                // modelToView gives the caret rectangle in component coordinates. It can be null
                // before the component has a positive size, which the next check allows for.
                Rectangle area = modelToView(getCaretPosition());
                // Width grows only when the caret x plus a 3-pixel margin passes the current
                // width; for example, a caret at x=120 with width 1 and a preferred width of 100
                // gives 120+1+3=124.
                if (area != null && d != null && area.x + 3 > d.width) {
                    d.width = area.x + Math.max(0, area.width) + 3;
                }

            } catch (BadLocationException ex) {
                // do nothing.
            }
        }
        // An invalid caret position is caught and ignored, leaving the superclass size.
        return d;
    }

    /**
     * <div style="background-color:rgb(224, 255, 224); margin: 4px;
     * border-width: 1px; border-color: black; border-style: solid;">
     * <p>
     * <strong>Overrides.</strong>
     * </p>
     * </div>
     */
    protected void paintComponent(Graphics g) {
        // Painting is skipped whenever the font metrics report zero height.
        if (g.getFontMetrics().getHeight() > 0)
            super.paintComponent(g);
    }

    private final InlineTextEditor owner;
}
