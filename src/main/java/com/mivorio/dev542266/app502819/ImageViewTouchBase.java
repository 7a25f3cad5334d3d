/*
 * Matrix-based image view. The base matrix fits the bitmap into the view, centred; the zoom
 * matrix, applied after it, holds the user's scale and pan. Every change to the zoom matrix is
 * pushed to the ImageView as the product of the two. panBy reruns getCenter, so the image stays
 * centred or keeps covering the view. An image set before layout is parked in pendingImage and
 * applied by onLayout.
 */
package com.mivorio.dev542266.app502819;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that fits its image to the view (the base matrix) and zooms and pans it on top of
 * that (the zoom matrix). getScale() is the zoom's scale, 1 for the fitted image.
 */
public class ImageViewTouchBase extends ImageView {
    static final float MAX_ZOOM = 4.0f;
    /**
     * Uses the looper of the thread that builds the view; the ZoomAnimationRunnable and
     * FlingAnimationRunnable frames are posted here.
     */
    final Handler handler = new Handler();
    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    /**
     * One matrix is reused for every product, so a matrix returned by getImageViewMatrix changes
     * on the next call.
     */
    private final Matrix displayMatrix = new Matrix();
    private final float[] values = new float[9];
    private Bitmap image;
    private Runnable pendingImage;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the ImageView draw with the matrix given to setImageMatrix
        // instead of fitting the image itself.
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Shows image with the zoom matrix (null for none). Before the view is laid out, the image is
     * kept and applied after layout.
     */
    public void setImage(final Bitmap image, final Matrix matrix, final boolean animate) {
        // Width 0 means there has been no layout yet, so setRectToRect would have no target. A
        // second call before layout replaces the parked image.
        if (getWidth() <= 0) {
            pendingImage = new DelayedMatrixRunnable(this, new ImageState(image, matrix), animate);
            return;
        }
        this.image = image;
        setImageBitmap(image);
        if (image != null) {
            // CENTER keeps the aspect ratio: a 2000×1000 bitmap in a 1000×1000 view scales by 0.5
            // to 1000×500 and sits 250 pixels down.
            baseMatrix.setRectToRect(new RectF(0, 0, image.getWidth(), image.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        // A null matrix resets the zoom, so the new image starts at scale 1, fitted to the view.
        if (matrix != null) {
            zoomMatrix.set(matrix);
        } else {
            zoomMatrix.reset();
        }
        setImageMatrix(getImageViewMatrix());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cleared before running, so if the runnable parks the image again, that new pending image
        // is not wiped afterwards.
        final Runnable pending = pendingImage;
        pendingImage = null;
        if (pending != null) {
            pending.run();
        }
    }

    final Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        // postConcat applies the zoom after the base fit, so zoom translations are measured in
        // view pixels.
        displayMatrix.postConcat(zoomMatrix);
        return displayMatrix;
    }

    public float getScale() {
        zoomMatrix.getValues(values);
        // Reads only the x scale; zoomTo always scales both axes alike, so x stands for both.
        return values[Matrix.MSCALE_X];
    }

    public float getMaxZoom() {
        return MAX_ZOOM;
    }

    /**
     * Zooms to scale around the given point, and recentres.
     */
    void zoomTo(float scale, float centerX, float centerY) {
        // The factor is relative to the current scale: going from 2 to 3 posts 3 / 2 = 1.5 around
        // the centre point.
        final float delta = scale / getScale();
        zoomMatrix.postScale(delta, delta, centerX, centerY);
        // A zero pan reruns the recentring and pushes the new matrix to the view.
        panBy(0, 0);
    }

    void translateBy(float dx, float dy) {
        zoomMatrix.postTranslate(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * Moves the image and then recentres it, so that it never leaves an edge uncovered needlessly.
     */
    void panBy(float dx, float dy) {
        zoomMatrix.postTranslate(dx, dy);
        final RectF center = getCenter();
        // getCenter measures after the move, so the correction covers both this move and any gap
        // left before it.
        translateBy(center.left, center.top);
    }

    /**
     * The move (left, top) that recentres the image: an image smaller than the view is centred on
     * that axis, a larger one is moved so that it covers the view.
     */
    RectF getCenter() {
        if (image == null) {
            // With no image the move is zero, so panBy pans without any correction.
            return new RectF();
        }
        final RectF rect = new RectF(0, 0, image.getWidth(), image.getHeight());
        getImageViewMatrix().mapRect(rect);
        return new RectF(offset(rect.left, rect.right, getWidth()),
                offset(rect.top, rect.bottom, getHeight()), 0, 0);
    }

    private static float offset(float start, float end, int size) {
        // An image smaller than the view is centred: one spanning 100 to 500 in a 1000-pixel view
        // moves by (1000 − 400) / 2 − 100 = 200, to span 300 to 700.
        if (end - start < size) {
            return (size - (end - start)) / 2 - start;
        } else if (start > 0) {
            // Larger than the view with its start inside it: shift back so that the start meets 0.
            return -start;
        } else if (end < size) {
            // Larger than the view with its end short of the edge: shift forward so that the end
            // meets size, for example end 900 in a 1000-pixel view gives +100.
            return size - end;
        }
        return 0;
    }
}
