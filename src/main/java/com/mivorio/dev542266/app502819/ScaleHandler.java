/*
 * Callback contract for pinch steps; ImageViewTouch feeds it from its TwoFingerGestureDetector.
 */
package com.mivorio.dev542266.app502819;

/**
 * Receives each step of a pinch: the factor since the previous step and the pinch's focus.
 */
interface ScaleHandler {
    boolean onScale(float scaleFactor, float focusX, float focusY);
}
