/* A source of value changes that property change listeners can leave again. */
package app.editor;

import java.beans.PropertyChangeListener;

interface ValueSource {
    void removePropertyChangeListener(String key, PropertyChangeListener listener);
}
