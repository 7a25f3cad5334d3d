/*
 * Delivers a loaded bitmap to an ImageView only if the view still exists and its String tag equals
 * this callback's key, ignoring case.
 */
package com.mivorio.dev542266.app502819;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class SoftImageLoadCallback implements BitmapCallback
{
	private final SoftReference viewRef;
	private final String key;

    public SoftImageLoadCallback(final ImageView view, final String key)
	{
		// A soft reference lets the view be collected while a load is pending.
		viewRef = new SoftReference(view);
		this.key = key;
	}

    @Override
    public final void onBitmapLoaded(final BitmapDrawable bmpDrawable)
	{
		final ImageView view = (ImageView)viewRef.get();
		if(view != null)
		{
			final Object tag = view.getTag();
			if(tag != null && (tag instanceof String))
			{
				final String tagStr = (String)tag;
				// only apply the image if the view still shows the same key
				final boolean tagMatch = tagStr != null ? tagStr.equalsIgnoreCase(key) : true;
				if(tagMatch)
				{
					view.setImageDrawable(bmpDrawable);
					// Clearing the tag makes any later delivery to this view do nothing.
					view.setTag(null);
				}
			}
		}
	}
}
