/*
 * Robolectric entry point run as a test: it renders the launcher once its thumbnails have arrived,
 * writes the drawn window to a PNG and prints the file's absolute path.
 */
package com.mivorio.dev542266.app502819;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): the host's part of launching the app. It opens the launcher activity, lets
 * the thumbnails load and saves the window as target/gallery.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        final Gallery67632 gallery = Robolectric.buildActivity(Gallery67632.class).setup().get();
        // Waits for the loader thread; otherwise the saved screen would show empty cells.
        TestLooper.idleUntilThumbnailsLoaded((GridView) gallery.findViewById(R.id.grid));
        final View window = gallery.getWindow().getDecorView();
        // The decor view was sized by setup, so the bitmap matches the whole window.
        final Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream fails.
        final File file = new File("target/gallery.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The start screen is saved as " + file);
    }
}
