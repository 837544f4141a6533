/*
 * Scale handler that sets the scale of one axis of a transform, keeping its other parts.
 */
package app.table;

import java.awt.geom.AffineTransform;

import app.layout.ScaleHandler;

class DirectScaleHandler implements ScaleHandler {
    private final AffineTransform target;

    DirectScaleHandler(AffineTransform target) {
        this.target = target;
    }

    public void applyX(double x) {
        target.setTransform(x, target.getShearY(), target.getShearX(), target.getScaleY(),
                target.getTranslateX(), target.getTranslateY());
    }

    public void applyY(double y) {
        target.setTransform(target.getScaleX(), target.getShearY(), target.getShearX(), y,
                target.getTranslateX(), target.getTranslateY());
    }
}
