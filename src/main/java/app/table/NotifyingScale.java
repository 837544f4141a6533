/*
 * Forwards scale changes on each axis to a DirectScaleHandler for the owner's target, then
 * notifies the owner's scale listener if one is set at that moment. The listener is read on every
 * call, so it can be set or cleared after construction.
 */
package app.table;

import app.layout.ScaleHandler;

class NotifyingScale implements ScaleHandler {
    private final ScalingView owner;

    private final ScaleHandler delegate;

    
    
    NotifyingScale(ScalingView owner) {
        this.owner = owner;
        this.delegate = new DirectScaleHandler(owner.target);
    }
    
    @Override
    public void applyX(double x) {
        delegate.applyX(x);

        if (this.owner.scaleListener != null) {
            this.owner.scaleListener.scaleChanged();
        }
    }

    @Override
    public void applyY(double y) {
        delegate.applyY(y);

        if (this.owner.scaleListener != null) {
            this.owner.scaleListener.scaleChanged();
        }
    }

}
