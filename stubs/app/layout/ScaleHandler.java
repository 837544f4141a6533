/*
 * Stand-in for the layout library's scale handler: applies a scale factor on each axis.
 */
package app.layout;

public interface ScaleHandler {
    void applyX(double x);

    void applyY(double y);
}
