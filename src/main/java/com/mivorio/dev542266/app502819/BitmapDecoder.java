/*
 * Decodes an image stream in two passes. The first reads only the bounds, and the second decodes
 * with a power-of-two sample size that fits 1024 by 1024, or the smaller positive maxWidth and
 * maxHeight. The stream must be able to reset to its start. If reset throws, the failure is only
 * logged and the second decode reads from the current position.
 */
package com.mivorio.dev542266.app502819;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapDecoder
{
	static int maxWidth;
	static int maxHeight;

	private static int computeSampleSize(final BitmapFactory.Options options, final int w, final int h)
	{
		final int width = options.outWidth;
		final int height = options.outHeight;
		int inSampleSize = 1;

		final int maxTextureWidth = maxWidth > 0 ? maxWidth : 1024;
		final int maxTextureHeight = maxHeight > 0 ? maxHeight : 1024;
		final int targetWidth = w > maxTextureWidth ? maxTextureWidth : w;
		final int targetHeight = h > maxTextureHeight ? maxTextureHeight : h;

		// Doubles the sample size until both sides fit. For example, a 3000x2000 image against
		// 1024 fails at 1 and 2 on width, and 4 gives 750x500, so 4 is returned.
		while(height / inSampleSize > targetHeight || width / inSampleSize > targetWidth)
		{
			inSampleSize *= 2;
		}

		return inSampleSize;
	}

	public static Bitmap decodeSampled(final InputStream stream)
	{
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		BitmapFactory.decodeStream(stream, null, options);

		// Calculate inSampleSize
		options.inSampleSize = computeSampleSize(options, 1024, 1024);
		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		try
		{
			stream.reset();
		}catch(final IOException e)
		{
			Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
		}
		return BitmapFactory.decodeStream(stream, null, options);
	}
}
