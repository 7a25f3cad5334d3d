/*
 * Viewer activity: a ViewPager over PhotoPagerAdapter, opened at the index_position extra, or at 0
 * when the extra is absent. While resumed, it owns ImageViewTouch's static long-press action,
 * which sets the current page's photo as the wallpaper, and it listens for wallpaper-changed
 * broadcasts; onPause releases both. toggleControls flips one shared visibility flag and pushes it
 * to every page fragment the adapter has cached.
 */
package com.mivorio.dev542266.app502819;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

/**
 * The viewer: pages through the photos, opened at the index_position extra. A single tap shows or
 * hides the titles and captions, a long press sets the shown photo as the wallpaper.
 */
public class Gallery67632_Content extends FragmentActivity {
    /**
     * Shared by all pages; it starts true, so titles and captions show when the viewer first
     * opens.
     */
    boolean controlsVisible = true;
    int viewerOption;
    boolean settingWallpaper;
    ViewPager pager;
    PhotoPagerAdapter adapter;
    private final WallpaperSetContentReceiver wallpaperSetReceiver = new WallpaperSetContentReceiver(this, (byte) 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.notifyCreate(this);
        setContentView(R.layout.gallery_content);
        adapter = new PhotoPagerAdapter(this, getSupportFragmentManager());
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);
        pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.notifyResume(this);
        registerReceiver(wallpaperSetReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
        // Installed on resume because the field is static and shared: the resumed viewer is the
        // one a long press acts on, and the photo is the page showing when the press happens.
        ImageViewTouch.longPressAction = () -> {
            settingWallpaper = true;
            Gallery67632.setWallpaper(this, pager.getCurrentItem());
        };
    }

    @Override
    protected void onPause() {
        // Cleared first, so a long press no longer reaches this viewer once it has paused.
        ImageViewTouch.longPressAction = null;
        unregisterReceiver(wallpaperSetReceiver);
        AdManager.notifyPause(this);
        super.onPause();
    }

    /**
     * Ends the wallpaper setting once its change has been shown.
     */
    static void endSettingWallpaper(Gallery67632_Content content) {
        content.settingWallpaper = false;
    }

    /**
     * Shows or hides the titles and captions of every page that has a view.
     */
    void toggleControls() {
        controlsVisible = !controlsVisible;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Pages with no cached fragment are skipped here.
            final PhotoViewerFragment fragment = (PhotoViewerFragment) adapter.getCachedFragment(i);
            if (fragment != null) {
                fragment.setControlsVisible(controlsVisible);
            }
        }
    }
}
