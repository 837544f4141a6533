/*
 * Stand-in for the GraphML library's element handler: offered each port element read,
 * it may claim the event by setting a result.
 */
package a.c.a.d;

public interface ElementHandler {
    void writeElement(ElementEvent event);
}
