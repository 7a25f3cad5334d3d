/*
 * One queued bitmap load: the owning loader, the asset path, and the callback to notify.
 */
package com.mivorio.dev542266.app502819;

final class LoadRequest {
    final BitmapLoader loader;
    final String path;
    final BitmapCallback callback;

    public LoadRequest(BitmapLoader loader, String path, BitmapCallback callback) {
        this.loader = loader;
        this.path = path;
        this.callback = callback;
    }
}
