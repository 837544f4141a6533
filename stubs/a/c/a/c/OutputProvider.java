/*
 * Stand-in for the GraphML library's output provider type, added to a WriterSetup.
 */
package a.c.a.c;

public interface OutputProvider {
}
