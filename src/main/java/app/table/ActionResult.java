/*
 * The action made for an action event; createAction gives none when the event is refused.
 */
package app.table;

class ActionResult {
}
