/*
 * Runnable posted to the loader's Handler, so the drawable reaches the request's callback on that
 * handler's thread. A request with a null callback is skipped.
 */
package com.mivorio.dev542266.app502819;

import android.graphics.drawable.BitmapDrawable;

final class BitmapDelivery implements Runnable {
    final LoaderTask task;
    final LoadRequest request;
    final BitmapDrawable drawable;

    BitmapDelivery(LoaderTask task, LoadRequest request, BitmapDrawable drawable) {
        this.task = task;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (this.request.callback != null) {
            this.request.callback.onBitmapLoaded(this.drawable);
        }
    }
}
