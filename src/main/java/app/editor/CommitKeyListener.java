/*
 * Commits the editor's text when Enter is pressed with Ctrl as the only modifier.
 */
package app.editor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CommitKeyListener extends KeyAdapter
{

    private final TextItemEditor editor;

    CommitKeyListener(TextItemEditor tie)
    {
        editor = tie;
    }

    public void keyPressed(KeyEvent evt)
    {
        // Key code 10 is VK_ENTER and modifier mask 2 is CTRL_MASK, so any extra modifier fails
        // the equality test.
        if (10 == evt.getKeyCode() && 2 == evt.getModifiers())
            editor.commit();
    }
}
