/* An editor: something that shows option values in a Swing component. */
package app.editor;

import javax.swing.JComponent;

public interface Editor {
    JComponent getComponent();
}
