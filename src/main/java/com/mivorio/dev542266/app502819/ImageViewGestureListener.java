/*
 * Maps single-pointer gestures on an ImageViewTouch to view actions. Double tap zooms, fling and
 * scroll pan, and long press and single tap go to the view's click handlers. Fling and scroll are
 * refused while several pointers are down or a pinch is active.
 */
package com.mivorio.dev542266.app502819;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageViewGestureListener extends
        GestureDetector.SimpleOnGestureListener {
    final ImageViewTouch view;

    ImageViewGestureListener(final ImageViewTouch view) {
        this.view = view;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent e) {
        final float scale = view.getScale();
        final float targetScale = view.nextDoubleTapScale(scale, view
                .getMaxZoom());
        // Clamped to 0.9 through maxZoom. For example, with maxZoom 3 a target of 4 becomes 3 and
        // 0.5 becomes 0.9. Storing it in currentScale lets a later pinch start from this scale.
        final float s = Math.min(view.getMaxZoom(),
                Math.max(targetScale, 0.9f));
        view.currentScale = s;
        view.zoomTo(s, e.getX(), e.getY(), 200f);
        view.invalidate();
        return super.onDoubleTap(e);
    }

    @Override
    public final boolean onFling(final MotionEvent e1,
            final MotionEvent e2, final float velocityX,
            final float velocityY) {
        // As in onScroll, either event may be null, and such a fling is reported unhandled.
        if (e1 == null || e2 == null) {
            return false;
        }
        if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
            return false;
        }
        if (view.scaleDetector.isInProgress()) {
            return false;
        }
        // Velocity is cut to a third, so 1500 becomes 500.
        view.flingBy(velocityX / 3.0f, velocityY
                / 3.0f);
        view.invalidate();
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public final void onLongPress(final MotionEvent e) {
        super.onLongPress(e);

        // A long press is ignored once a pinch has happened, because ImageViewScaleListener sets
        // hasScaled.
        if (view.hasScaled) {
            return;
        }
        view.performLongClick();
        ImageViewTouch.notifyLongPress();
    }

    @Override
    public final boolean onScroll(final MotionEvent e1,
            final MotionEvent e2, final float distanceX,
            final float distanceY) {
        if (e1 == null || e2 == null) {
            return false;
        }

        if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
            return false;
        }
        if (view.scaleDetector.isInProgress()) {
            return false;
        }
        // At exactly scale 1.0 nothing pans and the scroll is reported unhandled.
        if (view.getScale() == 1.0f) {
            return false;
        }
        // Negated because GestureDetector reports distance as previous minus current position, so
        // this makes the image follow the finger.
        view.panBy(-distanceX, -distanceY);
        view.invalidate();
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent e) {
        boolean b = false;
        if (view.performClick()) {
            b = true;
        } else {
            b = super.onSingleTapConfirmed(e);
        }
        return b;
    }

}
