/*
 * Stand-in for the GraphML library's output handler type, kept by GraphmlIoBase.addOutputHandler.
 */
package a.c.a.c;

public interface OutputHandler {
}
