/*
 * Immutable pair of a bitmap and an optional zoom matrix, held by DelayedMatrixRunnable until the
 * view has a width.
 */
package com.mivorio.dev542266.app502819;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * An image and its zoom matrix (null for none), waiting for the view's layout.
 */
final class ImageState {
    final Bitmap image;
    private final Matrix matrix;

    ImageState(Bitmap image, Matrix matrix) {
        this.image = image;
        this.matrix = matrix;
    }

    final Matrix getMatrix() {
        return matrix;
    }
}
