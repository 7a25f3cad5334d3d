/*
 * Polling helpers for tests. idleUntil drains the Robolectric main looper, checks a condition and
 * sleeps briefly between tries, so that results posted back from background threads can arrive.
 */
package com.mivorio.dev542266.app502819;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.function.BooleanSupplier;

/**
 * Runs the main looper until a condition holds, for work that comes back from the loader thread.
 */
final class TestLooper {

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // A ten-second limit: once past it, the test fails rather than hanging.
        final long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            // A real sleep, because the loader thread runs in real time and only posts back after
            // it finishes.
            Thread.sleep(10);
        }
    }

    /**
     * Waits until every thumbnail of the grid has its image.
     */
    static void idleUntilThumbnailsLoaded(GridView grid) throws InterruptedException {
        idleUntil(() -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (((ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail)).getDrawable() == null) {
                    return false;
                }
            }
            // An empty grid counts as not loaded, so the wait also covers the adapter's first
            // layout.
            return grid.getChildCount() > 0;
        });
    }
}
