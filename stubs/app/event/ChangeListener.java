/*
 * Stand-in for the view library's change listener.
 */
package app.event;

public interface ChangeListener {
    void handleEvent(ChangeEvent evt);
}
