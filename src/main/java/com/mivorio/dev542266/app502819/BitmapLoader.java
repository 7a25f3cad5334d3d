/*
 * Loads bitmaps by asset path. A cache hit is returned at once; otherwise a request is queued for
 * a background LoaderTask thread. That worker decodes the asset, stores it in the
 * MemoryBitmapCache and posts the result to handler.
 */
package com.mivorio.dev542266.app502819;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BitmapLoader {
    static final String TAG = BitmapLoader.class.getName();
    final BitmapCache cache;
    final ArrayList queue;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so callbacks run on the
     * thread that built this loader.
     */
    final Handler handler = new Handler();
    private final LoaderTask loaderTask = new LoaderTask(this, (byte) 0);
    /**
     * The context is held weakly, so the loader does not keep it alive. Once it is collected, the
     * worker drops requests.
     */
    WeakReference contextRef = null;
    Thread thread = new Thread(this.loaderTask);

    private BitmapLoader(BitmapCache cache, Context parentContext) {
        this.cache = cache;
        this.queue = new ArrayList();
        this.contextRef = new WeakReference(parentContext);
    }

    public static BitmapLoader create(Context parentContext) {
        return new BitmapLoader(new MemoryBitmapCache(), parentContext);
    }

    /**
     * On a cache hit this returns a drawable directly. Otherwise it returns null, and the result
     * arrives later through callback, if the load succeeds.
     */
    public final BitmapDrawable getDrawable(String name, BitmapCallback callback) {
        if (this.cache.contains(name)) {
            Bitmap data = this.cache.get(name);
            if (data != null) {
                return new BitmapDrawable(data);
            }
        }
        // The worker takes requests under the same lock, and a worker that finds the queue empty
        // leaves a fresh thread here before it ends, so no request waits behind an ending worker.
        synchronized (this.queue) {
            this.queue.add(new LoadRequest(this, name, callback));
            if (this.thread.getState() == Thread.State.NEW) {
                this.thread.start();
            } else if (this.thread.getState() == Thread.State.TERMINATED) {
                this.thread = new Thread(this.loaderTask);
                this.thread.start();
            }
        }
        return null;
    }
}
