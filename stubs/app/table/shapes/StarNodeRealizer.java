/*
 * Stand-in for the view library's star shape part of a node realizer configuration, stored under
 * its class in NodeRealizerRegistry.
 */
package app.table.shapes;

public interface StarNodeRealizer {
}
