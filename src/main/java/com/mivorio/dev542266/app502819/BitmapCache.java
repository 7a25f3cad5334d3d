/*
 * Name-keyed bitmap store that BitmapLoader and LoaderTask use for decoded bitmaps.
 */
package com.mivorio.dev542266.app502819;

import android.graphics.Bitmap;

public interface BitmapCache {

    Bitmap get(String str);

    void put(String str, Bitmap bitmap);

    boolean contains(String str);
}
