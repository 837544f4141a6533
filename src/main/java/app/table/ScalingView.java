/*
 * A view scaled on each axis: target is the transform that holds its scale, and scaleListener
 * (null while none) hears of each change.
 */
package app.table;

import java.awt.geom.AffineTransform;

class ScalingView {
    final AffineTransform target = new AffineTransform();
    Listener scaleListener;

    interface Listener {
        void scaleChanged();
    }
}
