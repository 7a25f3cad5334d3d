/*
 * Touch-driven photo view built on ImageViewTouchBase. Each touch event goes first to a
 * TwoFingerGestureDetector for pinches and then to a platform GestureDetector, whose
 * ImageViewGestureListener handles taps, drags and flings. Pinch steps are forwarded to
 * ImageViewScaleListener. Animated zooms and flings are posted as runnables on the base class's
 * handler. A long press reaches the viewer only through the static longPressAction.
 */
package com.mivorio.dev542266.app502819;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The photo view of the viewer: double tap and pinch zoom, drag pans and fling glides.
 */
public class ImageViewTouch extends ImageViewTouchBase {
    /**
     * What a long press on any photo does: the viewer sets it while it runs.
     */
    static Runnable longPressAction;
    float currentScale = 1.0f;
    boolean hasScaled;
    int zoomState;
    final TwoFingerGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final ImageViewScaleListener scaleListener = new ImageViewScaleListener(this, (byte) 0);

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new ImageViewGestureListener(this));
        scaleDetector = new TwoFingerGestureDetector(context, new TwoFingerGestureAdapter() {
            @Override
            public boolean onScale(TwoFingerGestureDetector detector) {
                // Forwards each pinch step's factor and focus point, and returns the listener's
                // answer to the detector.
                return scaleListener.onScale(detector.getScaleFactor(), detector.focusX, detector.focusY);
            }
        });
    }

    static void notifyLongPress() {
        // While no viewer is resumed, no action is installed, so a long press then does nothing.
        if (longPressAction != null) {
            longPressAction.run();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector goes first, so the pinch has seen the event before the gesture
        // listener acts on it.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always true: the view claims the whole gesture, including events that neither detector
        // used.
        return true;
    }

    /**
     * Each double tap doubles the scale until that would pass maxZoom, and then goes back to 1.
     */
    float nextDoubleTapScale(float scale, float maxZoom) {
        // With maxZoom 4 the steps are 1 → 2 → 4 → 1, because 4 × 2 = 8 would pass 4. A scale of 3
        // goes straight back to 1, since 6 > 4.
        return scale * 2 <= maxZoom ? scale * 2 : 1.0f;
    }

    /**
     * Zooms to scale over durationMs, one frame a handler post.
     */
    void zoomTo(float scale, float centerX, float centerY, float durationMs) {
        final float startScale = getScale();
        // The runnable gets a per-millisecond scale rate: zooming from 1 to 2 over 200 ms gives (2
        // − 1) / 200 = 0.005. durationMs must be above zero, because it divides the scale change.
        handler.post(new ZoomAnimationRunnable(this, durationMs, System.currentTimeMillis(), startScale,
                (scale - startScale) / durationMs, centerX, centerY));
    }

    /**
     * Glides the image by (distanceX, distanceY), easing out.
     */
    void flingBy(float distanceX, float distanceY) {
        handler.post(new FlingAnimationRunnable(this, System.currentTimeMillis(), distanceX, distanceY));
    }
}
