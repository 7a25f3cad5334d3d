/*
 * Broadcast receiver that acts only while the gallery is setting a wallpaper. It then shows a
 * success toast and calls Gallery67632.endSettingWallpaper. Other broadcasts are ignored.
 */
package com.mivorio.dev542266.app502819;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperSetReceiver extends BroadcastReceiver
{
    final Gallery67632 gallery;

    private WallpaperSetReceiver(final Gallery67632 gallery)
    {
        this.gallery = gallery;
    }

    /**
     * The byte argument is ignored and only selects this package-visible constructor.
     */
    WallpaperSetReceiver(final Gallery67632 gallery, final byte unused)
    {
        this(gallery);
    }

    @Override
    public final void onReceive(final Context context, final Intent intent)
    {
        if(gallery.settingWallpaper)
        {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            Gallery67632.endSettingWallpaper(gallery);
        }
    }
}
