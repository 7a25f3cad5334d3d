/*
 * Robolectric tests for the Gallery67632_Content viewer, opened on the second photo. Each test
 * sends MotionEvents to the pager or the photo view, advances the main looper so scrolls and
 * gesture timeouts run, then reads views from the page fragment cached for the current item. The
 * wallpaper pixel and toast checks are shared with GalleryTest.
 */
package com.mivorio.dev542266.app502819;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * Native graphics give bitmaps real pixels, which the wallpaper check reads back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerTest {
    private Gallery67632_Content content;

    @Before
    public void openAtTheSecondPhoto() {
        // Positions are zero-based, so 1 is the second photo.
        final Intent intent = new Intent().putExtra("index_position", 1);
        content = Robolectric.buildActivity(Gallery67632_Content.class, intent).setup().get();
        // Runs posted work so the pager's first page exists before a test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View page() {
        // Goes through the adapter's cached fragment, so after a swipe it returns the newly shown
        // page.
        return content.adapter.getCachedFragment(content.pager.getCurrentItem()).getView();
    }

    private TextView text(int id) {
        return (TextView) page().findViewById(id);
    }

    /** A finger down on the photo, held for holdMs, then up (0: no up). */
    private void press(float x, long holdMs) {
        final View photo = page().findViewById(R.id.photo);
        final long down = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 200, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs));
        photo.dispatchTouchEvent(MotionEvent.obtain(down, down + holdMs, MotionEvent.ACTION_UP, x, 200, 0));
        // Waiting past the double-tap timeout lets a lone tap be reported and keeps the next press
        // from counting as a second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 10));
    }

    @Test
    public void showsTheSecondPhotoAndASwipeShowsTheThird() {
        assertEquals("Green circle", text(R.id.title).getText().toString());
        assertEquals("A green circle on grey, 800 × 600", text(R.id.caption).getText().toString());
        final long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 4; step++) {
            final int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // x runs 300, 230, 160, 90, 20 over 80 ms, a 280 px leftward drag that should move the
            // pager on to item 2.
            content.pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * step, action, 300 - 70 * step, 200, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, content.pager.getCurrentItem());
        assertEquals("Blue triangle", text(R.id.title).getText().toString());
    }

    @Test
    public void singleTapHidesAndShowsTitleAndCaption() {
        press(160, 10);
        assertEquals(View.GONE, text(R.id.title).getVisibility());
        assertEquals(View.GONE, text(R.id.caption).getVisibility());
        press(160, 10);
        assertEquals(View.VISIBLE, text(R.id.title).getVisibility());
        assertEquals(View.VISIBLE, text(R.id.caption).getVisibility());
    }

    @Test
    public void longPressSetsTheShownPhotoAsWallpaper() {
        // Holding 100 ms past the long-press timeout turns the press into a long press.
        press(160, ViewConfiguration.getLongPressTimeout() + 100);
        assertEquals(0xFF2E7D32, GalleryTest.wallpaperCentre(content));
        GalleryTest.assertWallpaperToastOnce(content);
    }
}
