/*
 * Text editor whose field sits in a panel with a button at its right, enabled with the field. The
 * state gives whether the field takes typed text; subclasses install the button's listener.
 */
package app.editor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

abstract class BaseEditor extends FormattedEditor
{
    final Panel panel;

    BaseEditor(OptionItem item, Map context, EditorState state)
    {
        super(item, context, new JTextField());
        textComponent.setEditable(state.editable);
        panel = new Panel(textComponent);
        panel.getButton().setEnabled(isEnabled());
    }

    public JComponent getComponent()
    {
        return panel;
    }

    /** The button follows the field; the first call comes before the panel exists. */
    public void setEnabled(boolean flag)
    {
        super.setEnabled(flag);
        if (panel != null)
            panel.getButton().setEnabled(flag);
    }

    /**
     * The field in the centre and the button east; a listener set on the panel hears the button
     * and every child that carries an action command as client property.
     */
    static final class Panel extends JPanel
    {
        private final JButton button = new JButton("...");

        Panel(JComponent field)
        {
            super(new BorderLayout());
            add(field, BorderLayout.CENTER);
            add(button, BorderLayout.EAST);
        }

        JButton getButton()
        {
            return button;
        }

        void setListener(final ActionListener listener)
        {
            button.addActionListener(listener);
            Component[] children = getComponents();
            for (int i = 0; i < children.length; i++)
            {
                final Object command = children[i] instanceof JComponent ? ((JComponent)children[i]).getClientProperty("JTextFieldJButtonEditor.actionCommand") : null;
                if (command != null)
                    children[i].addMouseListener(new MouseAdapter() {
                        public void mouseClicked(MouseEvent e)
                        {
                            listener.actionPerformed(new ActionEvent(e.getSource(), ActionEvent.ACTION_PERFORMED, command.toString()));
                        }
                    });
            }
        }
    }
}
