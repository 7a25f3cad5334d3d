/*
 * Bitmap cache that keeps each bitmap through a soft reference in a map, with every method
 * synchronized. The collector may clear bitmaps under memory pressure while their keys remain.
 */
package com.mivorio.dev542266.app502819;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class MemoryBitmapCache implements BitmapCache {
    private final HashMap softCache = new HashMap();

    @Override
    public final synchronized Bitmap get(String name) {
        // Returns null once the bitmap has been collected even though contains still reports the
        // key, which is why callers check both.
        return (Bitmap) ((SoftReference) this.softCache.get(name)).get();
    }

    @Override
    public final synchronized void put(String name, Bitmap data) {
        this.softCache.put(name, new SoftReference(data));
    }

    @Override
    public final synchronized boolean contains(String name) {
        return this.softCache.containsKey(name);
    }
}
