/*
 * Animates a fling over 500 ms by reposting itself through view.handler. Each frame eases both
 * axes toward targetX and targetY and translates the view by the change since the previous frame,
 * so the steps add up to the full target. After the last frame it pans by getCenter()'s left and
 * top when either is nonzero.
 */
package com.mivorio.dev542266.app502819;

import android.graphics.RectF;

final class FlingAnimationRunnable implements
        Runnable {
    final ImageViewTouchBase view;
    final float duration;
    final long startTime;
    final float    targetX;
    final float    targetY;
    float lastX;
    float lastY;

    FlingAnimationRunnable(final ImageViewTouchBase view,
            final long startTime, final float targetX, final float targetY) {
        this.view = view;
        duration = 500;
        this.startTime = startTime;
        this.targetX = targetX;
        this.targetY = targetY;
        lastX = 0.0f;
        lastY = 0.0f;
    }

    @Override
    public final void run() {
        final long now = System.currentTimeMillis();
        // Capped at duration so the last frame lands exactly on the eased target.
        final float currentMs = Math.min(duration,
                now - startTime);
        final float newX = Easing.ease(currentMs, targetX,
                duration);
        final float newY = Easing.ease(currentMs, targetY,
                duration);

        view.translateBy(newX - lastX, newY
                - lastY);

        lastX = newX;
        lastY = newY;

        if (currentMs < duration) {
            view.handler.post(this);
        } else {
            final RectF centerRect = view.getCenter();
            if (centerRect.left != 0 || centerRect.top != 0) {
                view.panBy(centerRect.left,
                        centerRect.top);
            }
        }
    }
}
