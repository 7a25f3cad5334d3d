/*
 * Robolectric tests for ImageViewTouch on its own, without an activity: each starts from a 400 ×
 * 300 view holding photo_2.png and drives it with hand-built one- or two-pointer MotionEvents that
 * share one down time. Zoom is read through getScale() and panning through the image matrix's x
 * translation, and the last test calls Easing and ImageViewScaleListener directly.
 */
package com.mivorio.dev542266.app502819;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ZoomTest {
    private ImageViewTouch view;
    private long downTime;

    /**
     * The image is set before measure and layout, and the drawable must still be there afterwards.
     */
    @Before
    public void photoSetBeforeLayoutIsShownAfterIt() throws Exception {
        view = new ImageViewTouch(RuntimeEnvironment.getApplication(), null);
        view.setImage(BitmapDecoder.decodeSampled(RuntimeEnvironment.getApplication().getAssets()
                .open(Gallery67632.PHOTO_FOLDER + "photo_2.png")), null, false);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
        assertNotNull(view.getDrawable());
        downTime = SystemClock.uptimeMillis();
    }

    /** An event at downTime + time, with the x and y of each pointer. */
    private void touch(int action, long time, float... xy) {
        // Pointer i takes xy[2i] and xy[2i+1] and gets id i, and an odd trailing value is dropped.
        final int count = xy.length / 2;
        final MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        final MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        // The fixed extras are no meta or button state, precision 1, and 0 for device, edge flags,
        // source and flags.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + time, action, count, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0));
    }

    private float translateX() {
        final float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[Matrix.MTRANS_X];
    }

    @Test
    public void doubleTapZoomsInAnimated() {
        touch(MotionEvent.ACTION_DOWN, 0, 200, 150);
        touch(MotionEvent.ACTION_UP, 50, 200, 150);
        touch(MotionEvent.ACTION_DOWN, 100, 200, 150);
        touch(MotionEvent.ACTION_UP, 150, 200, 150);
        // Just after the second tap the scale is unchanged, since the zoom only reaches 2 once the
        // looper has run for 300 ms.
        assertEquals(1.0f, view.getScale(), 0.001f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(2.0f, view.getScale(), 0.001f);
    }

    @Test
    public void pinchApartZoomsInUpToTheMaxZoom() {
        // Pointer index 1, shifted into the action, marks the second finger going down.
        final int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        touch(MotionEvent.ACTION_DOWN, 0, 150, 150);
        touch(secondDown, 10, 150, 150, 200, 150);
        // The finger spacing grows from 50 to 100 px, a factor of 2 from scale 1.
        touch(MotionEvent.ACTION_MOVE, 20, 150, 150, 250, 150);
        assertEquals(2.0f, view.getScale(), 0.001f);
        // A spacing of 300 px is another factor of 3, and the test expects the scale to stop at
        // getMaxZoom().
        touch(MotionEvent.ACTION_MOVE, 30, 50, 150, 350, 150);
        assertEquals(view.getMaxZoom(), view.getScale(), 0.001f);
    }

    @Test
    public void dragMovesAZoomedPhoto() {
        view.zoomTo(2.0f, 200, 150);
        final float before = translateX();
        touch(MotionEvent.ACTION_DOWN, 0, 200, 150);
        touch(MotionEvent.ACTION_MOVE, 20, 150, 150);
        touch(MotionEvent.ACTION_MOVE, 40, 100, 150);
        // The last argument is a tolerance, so the translation must change by more than 1 px.
        assertNotEquals(before, translateX(), 1.0f);
    }

    @Test
    public void flingWhoseDownEventWasNotSeenIsIgnored() {
        view.zoomTo(2.0f, 200, 150);
        final float before = translateX();
        // No ACTION_DOWN comes before these moves, so the sequence must neither pan nor fling the
        // photo.
        touch(MotionEvent.ACTION_MOVE, 0, 300, 150);
        touch(MotionEvent.ACTION_MOVE, 10, 200, 150);
        touch(MotionEvent.ACTION_UP, 20, 100, 150);
        assertEquals(before, translateX(), 0.001f);
    }

    @Test
    public void easingEndsOnTheTargetAndScalesClampToMaxZoom() {
        // Halfway to 500 the result is 87.5 of 100, ahead of the linear 50, and at 500 it is
        // exactly 100.
        assertEquals(87.5f, Easing.ease(250, 100, 500), 0.001f);
        assertEquals(100f, Easing.ease(500, 100, 500), 0.001f);
        final ImageViewScaleListener listener = new ImageViewScaleListener(view, (byte) 0);
        listener.onScale(0.1f, 200, 150);
        // From scale 1, a factor of 0.1 leaves currentScale at 0.9, not 0.1, so onScale does not
        // simply multiply the scale by its argument.
        assertEquals(0.9f, view.currentScale, 0.001f);
        listener.onScale(100f, 200, 150);
        assertEquals(view.getMaxZoom(), view.getScale(), 0.001f);
    }
}
