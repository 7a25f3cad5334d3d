/*
 * Applies pinch steps to an ImageViewTouch. It multiplies currentScale by the step factor, clamps
 * the result to 0.9 through maxZoom, zooms around the focus and stores the clamped scale.
 */
package com.mivorio.dev542266.app502819;

final class ImageViewScaleListener implements
        ScaleHandler {
    final ImageViewTouch view;

    private ImageViewScaleListener(final ImageViewTouch view) {
        this.view = view;
    }

    ImageViewScaleListener(final ImageViewTouch view, final byte unused) {
        this(view);
    }

    @Override
    public final boolean onScale(final float scaleFactor, final float focusX,
            final float focusY) {
        view.hasScaled = true;
        // For example, currentScale 2 and factor 1.25 give 2.5, kept unless maxZoom is lower.
        float targetScale = view.currentScale * scaleFactor;
        targetScale = Math.min(
                view.getMaxZoom(), Math.max(
                        targetScale, 0.9f));
        view.zoomTo(targetScale, focusX, focusY);
        view.currentScale = Math.min(view.getMaxZoom(),
                Math.max(targetScale, 0.9f));
        view.zoomState = 1;
        view.invalidate();
        return true;
    }
}
