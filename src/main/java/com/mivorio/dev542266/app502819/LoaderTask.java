/*
 * Background worker for BitmapLoader. It takes requests one at a time from the shared queue and
 * serves cache hits. For other requests it opens the path as an app asset, decodes it, and caches
 * the bitmap before posting it to the loader's handler.
 */
package com.mivorio.dev542266.app502819;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class LoaderTask implements Runnable {
    final BitmapLoader loader;

    private LoaderTask(BitmapLoader loader) {
        this.loader = loader;
    }

    LoaderTask(BitmapLoader loader, byte ignored) {
        this(loader);
    }

    @Override
    public final void run() {
        // The task's monitor is held for the whole drain. A replacement thread started by
        // getDrawable therefore waits here until the ending worker has left run, so only one
        // thread drains the queue at a time.
        synchronized (this) {
            // The worker drains the queue and then ends. getDrawable starts the fresh thread left
            // for later requests.
            while (true) {
                LoadRequest currentRequest;
                synchronized (this.loader.queue) {
                    if (this.loader.queue.isEmpty()) {
                        // This is set under the queue lock, so a getDrawable that adds a request
                        // afterwards finds a NEW thread and starts it.
                        this.loader.thread = new Thread(this);
                        break;
                    }
                    currentRequest = (LoadRequest) this.loader.queue.remove(0);
                }
                if (currentRequest == null) {
                    break;
                } else if (this.loader.cache.contains(currentRequest.path) && this.loader.cache.get(currentRequest.path) != null) {
                    this.loader.handler.post(new CachedBitmapDelivery(this, currentRequest));
                } else {
                    // If the context has been collected, the request is dropped and its callback
                    // is never called.
                    Context parentContext = this.loader.contextRef != null ? (Context) this.loader.contextRef.get() : null;
                    if (parentContext != null) {
                        try {
                            InputStream is = parentContext.getResources().getAssets().open(currentRequest.path);
                            // The stream is closed even when decoding throws. A null bitmap gets
                            // no callback, and an IOException from opening or closing the asset
                            // drops the request silently.
                            try {
                                Bitmap bmp = BitmapDecoder.decodeSampled(is);
                                if (bmp != null) {
                                    this.loader.cache.put(currentRequest.path, bmp);
                                    this.loader.handler.post(new BitmapDelivery(this, currentRequest, new BitmapDrawable(parentContext.getResources(), bmp)));
                                }
                            } finally {
                                is.close();
                            }
                        } catch (IOException e) {
                        }
                    }
                }
            }
        }
    }
}
