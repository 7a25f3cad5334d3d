/*
 * Launcher activity that shows a three-column thumbnail grid of the bundled photos. A tap is
 * handled by GalleryItemClickListener. A long press raises settingWallpaper and streams the
 * photo's asset into WallpaperManager. While resumed, the activity listens for the system's
 * wallpaper-changed broadcast through WallpaperSetReceiver. AdManager hears each create, resume
 * and pause.
 */
package com.mivorio.dev542266.app502819;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The launcher: a grid of thumbnails. A tap opens the photo in Gallery67632_Content, a long press
 * sets it as the wallpaper.
 */
public class Gallery67632 extends Activity {
    static final String PHOTO_FOLDER = "Gallery67632/gallery_502819_542266_67632/";
    static final int COLUMNS = 3;
    int thumbnailSize;
    boolean settingWallpaper;
    private final WallpaperSetReceiver wallpaperSetReceiver = new WallpaperSetReceiver(this, (byte) 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.notifyCreate(this);
        setContentView(R.layout.gallery);
        // Each cell gets a third of the screen width, by integer division: on a 1080-pixel-wide
        // display that is 1080 / 3 = 360 pixels.
        thumbnailSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        final GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(new ThumbnailGridAdapter(this, this));
        grid.setOnItemClickListener(new GalleryItemClickListener(this));
        grid.setOnItemLongClickListener((parent, view, position, id) -> {
            // The flag is raised before setWallpaper runs, so it already holds when the change
            // broadcast comes back.
            settingWallpaper = true;
            setWallpaper(this, position);
            // Returning true consumes the press, so no item click follows it.
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.notifyResume(this);
        // Registered only between resume and pause, paired with the unregister in onPause, so a
        // wallpaper change made while the activity is in the background is not seen here.
        registerReceiver(wallpaperSetReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
    }

    @Override
    protected void onPause() {
        unregisterReceiver(wallpaperSetReceiver);
        AdManager.notifyPause(this);
        super.onPause();
    }

    /**
     * Ends the wallpaper setting once its change has been shown.
     */
    static void endSettingWallpaper(Gallery67632 gallery) {
        gallery.settingWallpaper = false;
    }

    /**
     * Sets the photo at position of R.array.Gallery67632_photo_files as the wallpaper.
     */
    static void setWallpaper(Context context, int position) {
        // The position indexes the photo file list directly; a position outside that array throws
        // ArrayIndexOutOfBoundsException, which the IOException handler below does not catch.
        final String fileName = context.getResources().getStringArray(R.array.Gallery67632_photo_files)[position];
        // The asset path is the folder plus the file name, for example PHOTO_FOLDER +
        // "photo_1.png". Try-with-resources closes the stream whether or not setStream succeeds.
        try (InputStream stream = context.getAssets().open(PHOTO_FOLDER + fileName)) {
            WallpaperManager.getInstance(context).setStream(stream);
        } catch (IOException e) {
            // A failure is only logged, so callers get no result back.
            Log.w("Gallery67632", "Setting the wallpaper failed: " + e);
        }
    }
}
