/*
 * One step of work done in pieces: each call does what it can and tells whether all is done.
 */
package app.table;

public interface Step {
    boolean isExhausted();
}
