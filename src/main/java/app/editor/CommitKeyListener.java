/*
 * Commits the editor's text when Enter is pressed with Ctrl as the only modifier.
 */
package app.editor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CommitKeyListener extends KeyAdapter
{

    private final TextItemEditor editor;

    CommitKeyListener(TextItemEditor editor)
    {
        this.editor = editor;
    }

    public void keyPressed(KeyEvent evt)
    {
        // Any extra modifier fails the equality test.
        if (KeyEvent.VK_ENTER == evt.getKeyCode() && KeyEvent.CTRL_MASK == evt.getModifiers())
            editor.commit();
    }
}
