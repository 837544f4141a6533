/*
 * Port candidate setup handler of a routing configuration, stored under its class in RouterRegistry.
 */
package app.table;

public interface PortCandidateSetup {}
