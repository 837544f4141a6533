/*
 * Table part of a node realizer configuration, stored under its class in NodeRealizerRegistry;
 * HandleRenderer is one.
 */
package app.table;

public interface TableNodeRealizer {}
