/*
 * Broadcast receiver that acts only while the content screen is setting a wallpaper. It then shows
 * a success toast and calls Gallery67632_Content.endSettingWallpaper. Other broadcasts are
 * ignored.
 */
package com.mivorio.dev542266.app502819;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperSetContentReceiver extends BroadcastReceiver
{
    final Gallery67632_Content content;

    private WallpaperSetContentReceiver(final Gallery67632_Content content)
	{
		this.content = content;
	}

    /**
     * The byte argument is ignored and only selects this package-visible constructor.
     */
    WallpaperSetContentReceiver(final Gallery67632_Content content, final byte unused)
	{
		this(content);
	}

    @Override
	public final void onReceive(final Context context, final Intent intent)
	{
		if(content.settingWallpaper)
		{
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			Gallery67632_Content.endSettingWallpaper(content);
		}
	}
}
