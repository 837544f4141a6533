/*
 * Bend handler of the default routing configuration: bends stay where they are put; it adds no
 * behaviour of its own.
 */
package app.table;

public class DefaultBendHandler implements BendHandler {
}
