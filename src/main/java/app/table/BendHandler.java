/*
 * Bend handler of a routing configuration, stored under its class in RouterRegistry; one is
 * required.
 */
package app.table;

public interface BendHandler {}
