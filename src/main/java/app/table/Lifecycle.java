/*
 * Declares a pair of callbacks for setting up and tearing down an implementor.
 */
package app.table;

/**
 * Interface with two callbacks, one for initialization and one for disposal.
 *
 */
interface Lifecycle {

  void initialize();

  void dispose();
}
