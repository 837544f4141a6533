/*
 * Color part of a node realizer configuration, stored under its class in NodeRealizerRegistry.
 */
package app.table;

public interface ColorNodeRealizer {}
