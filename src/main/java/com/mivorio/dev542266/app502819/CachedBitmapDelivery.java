/*
 * Runnable that hands a bitmap from the loader's cache to a request's callback, wrapped in a
 * BitmapDrawable.
 */
package com.mivorio.dev542266.app502819;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Re-reads the cache when it runs, since the soft reference may have been cleared after the
 * worker's check. In that case, delivery is skipped.
 */
final class CachedBitmapDelivery implements Runnable {
    final LoaderTask task;
    final LoadRequest request;

    CachedBitmapDelivery(LoaderTask task, LoadRequest request) {
        this.task = task;
        this.request = request;
    }

    @Override
    public final void run() {
        // A request without a callback needs no delivery, so the cache is not even read.
        if (this.request.callback != null) {
            Bitmap data = this.task.loader.cache.get(this.request.path);
            if (data != null) {
                this.request.callback.onBitmapLoaded(new BitmapDrawable(data));
            }
        }
    }
}
