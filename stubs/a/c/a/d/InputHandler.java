/*
 * Stand-in for the GraphML library's input handler type, kept by GraphmlIoBase.addInputHandler.
 */
package a.c.a.d;

public interface InputHandler {
}
