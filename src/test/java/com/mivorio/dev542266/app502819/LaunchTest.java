/*
 * Robolectric tests of screen launching: ActivityLauncher by class name and by intent, the no-ad
 * path through AdScheduler with its retry post, and a banner built on AnimatedBannerBase that
 * hides itself after sliding out.
 */
package com.mivorio.dev542266.app502819;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private Gallery67632 gallery;

    /** A screen that is no Activity: launchActivityByName calls its runIntent. */
    public static final class Screen {
        /**
         * Static, so the test can see which activity was passed to runIntent on whatever instance
         * the launcher called.
         */
        static Activity ranWith;

        public void runIntent(Activity activity) {
            ranWith = activity;
        }
    }

    @Before
    public void start() {
        // Reset so that the launch builds a fresh helper, whose first load can fail and post the
        // retry.
        AdScheduler.interstitialHelper = null;
        gallery = Robolectric.buildActivity(Gallery67632.class).setup().get();
    }

    @Test
    public void launchByNameStartsTheNamedActivityOrRunsTheScreen() {
        // A short class name resolves within the app's package; the third argument is not checked
        // here.
        ActivityLauncher.launchActivityByName(gallery, "Gallery67632_Content", "viewer");
        assertEquals(Gallery67632_Content.class.getName(),
                shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());

        ActivityLauncher.launchActivityByName(gallery, "LaunchTest$Screen", "screen");
        assertSame(gallery, Screen.ranWith);

        // An unknown name starts nothing and does not throw out of the call.
        ActivityLauncher.launchActivityByName(gallery, "NoSuchScreen", "none");
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void withNoAdTheLaunchRunsAtOnceAndTheLoadIsRetried() {
        ActivityLauncher.launchIntent(gallery, new Intent(gallery, Gallery67632_Content.class));
        assertEquals(Gallery67632_Content.class.getName(),
                shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        // No ad loads under Robolectric, so interstitial stays null, showIfLoaded returns false
        // and the launch runs at once.
        assertNull(AdScheduler.interstitialHelper.interstitial);
        // The last task on the main looper is the retry, due RETRY_DELAY_MS after now, because the
        // clock has not moved since it was posted.
        assertEquals(SystemClock.uptimeMillis() + AdMobInterstitialHelper.RETRY_DELAY_MS,
                shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis());
    }

    @Test
    public void bannerIsAddedAndHiddenAfterItsSlideOut() {
        final ViewGroup parent = (ViewGroup) gallery.findViewById(android.R.id.content);
        // A minimal banner: it binds nothing, reuses the grid-entry layout and always allows
        // showing.
        final AnimatedBannerBase banner = new AnimatedBannerBase() {
            @Override protected boolean bindView(Activity activity, View view) {
                return true;
            }

            @Override protected int getLayoutResId() {
                return R.layout.index_grid_entry;
            }

            @Override protected boolean canShow() {
                return true;
            }
        };
        assertTrue(banner.show(gallery, parent, SlideDirection.DOWN));
        // show appends the banner view as the parent's last child.
        final View view = parent.getChildAt(parent.getChildCount() - 1);
        assertEquals(View.VISIBLE, view.getVisibility());
        // 21 seconds of looper time covers the banner's time on screen and its slide-out, after
        // which BannerAnimationListener sets it to GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(View.GONE, view.getVisibility());
    }
}
