/*
 * Contract for binding an editor to a context map and attaching or detaching a listener.
 */
package app.editor;

import java.util.Map;

interface EditorBinder {
  void bind(Editor target, Map context);
  void attach(EditorListener selfListener);
  void detach();
}
