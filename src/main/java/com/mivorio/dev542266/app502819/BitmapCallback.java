/*
 * Receives the drawable once a background bitmap load has finished.
 */
package com.mivorio.dev542266.app502819;

import android.graphics.drawable.BitmapDrawable;

public interface BitmapCallback {
    void onBitmapLoaded(BitmapDrawable bitmapDrawable);
}
