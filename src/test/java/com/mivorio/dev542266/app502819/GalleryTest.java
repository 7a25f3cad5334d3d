/*
 * Robolectric tests of the launcher, using native graphics so that bitmaps decode real asset
 * pixels. Each test starts a fresh Gallery67632 and, where needed, waits through TestLooper for
 * thumbnails from the loader thread. The tests check the grid, the viewer launch, the wallpaper
 * set with its single toast, the decoder's down-sampling and the guard against stale callbacks.
 */
package com.mivorio.dev542266.app502819;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    private Gallery67632 gallery;
    private GridView grid;

    @Before
    public void start() {
        // AdScheduler's helper is static and survives between tests, so it is dropped to make each
        // test create and load its own.
        AdScheduler.interstitialHelper = null;
        gallery = Robolectric.buildActivity(Gallery67632.class).setup().get();
        grid = (GridView) gallery.findViewById(R.id.grid);
    }

    /** The wallpaper's colour at its centre. */
    static int wallpaperCentre(Context context) {
        final Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // Sampling the centre pixel keeps the check independent of any cropping at the wallpaper's
        // edges.
        return wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2);
    }

    /** Sends the system's wallpaper change twice: the first shows the toast, the second does not. */
    static void assertWallpaperToastOnce(Context context) {
        final int shown = ShadowToast.shownToastCount();
        for (int i = 0; i < 2; i++) {
            context.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
            // Broadcasts are delivered through the main looper, so it is idled before the toasts
            // are counted.
            shadowOf(Looper.getMainLooper()).idle();
            // The same expected count both times: the first broadcast adds one toast and the
            // second adds none.
            assertEquals(shown + 1, ShadowToast.shownToastCount());
        }
        assertEquals(context.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridShowsAThumbnailFromTheAssetsPerIndexFile() throws Exception {
        // The adapter reports three photos.
        assertEquals(3, grid.getAdapter().getCount());
        TestLooper.idleUntilThumbnailsLoaded(grid);
        assertEquals(3, grid.getChildCount());
        final ImageView thumbnail = (ImageView) grid.getChildAt(2).findViewById(R.id.thumbnail);
        // The third thumbnail's pixel at (300, 500) must match the colour that the wallpaper test
        // reads from the same photo.
        assertEquals(0xFF1565C0, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(300, 500));
    }

    @Test
    public void tapOpensTheViewerAtTheTappedPosition() throws Exception {
        TestLooper.idleUntilThumbnailsLoaded(grid);
        // Clicks position 1 with its own child view and an id of 1.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        final Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Gallery67632_Content.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("index_position", -1));
    }

    @Test
    public void longPressSetsThePhotoAsWallpaper() throws Exception {
        TestLooper.idleUntilThumbnailsLoaded(grid);
        // Calls the listener directly; setWallpaper runs synchronously, so the wallpaper is in
        // place when it returns.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(2), 2, 2);
        assertEquals(0xFF1565C0, wallpaperCentre(gallery));
        assertWallpaperToastOnce(gallery);
    }

    @Test
    public void decoderHalvesAPhotoOver1024Px() throws Exception {
        final Bitmap photo = BitmapDecoder.decodeSampled(
                gallery.getAssets().open(Gallery67632.PHOTO_FOLDER + "photo_1.png"));
        // 800×600 after one halving, so the asset itself is 1600×1200.
        assertEquals(800, photo.getWidth());
        assertEquals(600, photo.getHeight());
    }

    @Test
    public void lateLoadSkipsAViewThatShowsAnotherPhotoNow() {
        final ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The tag names the photo the view shows now. The callback was made for photo_1.png, so
        // its late bitmap must be dropped.
        view.setTag("photo_2.png");
        new SoftImageLoadCallback(view, "photo_1.png").onBitmapLoaded(
                new BitmapDrawable(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        assertNull(view.getDrawable());
    }
}
