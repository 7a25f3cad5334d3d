/*
 * Pager adapter that builds one PhotoViewerFragment per entry of the photo files array. It keeps a
 * weak cache from position to fragment so callers can reach a page's live fragment.
 * instantiateItem fills the cache and destroyItem clears the reference, while the
 * FragmentStatePagerAdapter base decides when getItem runs.
 */
package com.mivorio.dev542266.app502819;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter
{
	final Gallery67632_Content content;
	/**
	 * Keys are boxed positions and values are WeakReferences, so an entry never keeps a fragment
	 * alive. Entries are cleared, not removed.
	 */
	private Map fragmentCache = new HashMap();

    public PhotoPagerAdapter(final Gallery67632_Content content, final FragmentManager fm)
	{
		super(fm);
		this.content = content;
	}
	
	/**
	 * Returns null when the page was never instantiated, was destroyed, or its fragment was
	 * collected.
	 */
	public final Fragment getCachedFragment(int position) {
		WeakReference ref = (WeakReference) fragmentCache
				.get(position);
		return ref != null ? (Fragment) ref.get() : null;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		WeakReference ref = (WeakReference)fragmentCache.get(position);
		if(ref != null){
			ref.clear();
		}
	}

	@Override
	public final int getCount()
	{
		return content.getResources().getStringArray(R.array.Gallery67632_photo_files).length;
	}

	@Override
	public final Fragment getItem(final int position)
	{
		final Resources resources = content.getResources();
		PhotoViewerFragment fragment = null;
		if(resources != null)
		{
			final String[] fileNames = resources.getStringArray(R.array.Gallery67632_photo_files);
			final String[] titles = resources.getStringArray(R.array.Gallery67632_photo_titles);
			final String[] captions = resources.getStringArray(R.array.Gallery67632_photo_captions);
			// All three arrays use the same position, so titles and captions need at least as many
			// entries as files.
			if(fileNames != null && titles != null && captions != null)
			{
				// For example, the entry a.jpg gives
				// Gallery67632/gallery_502819_542266_67632/a.jpg.
				final String photoPath = "Gallery67632/gallery_502819_542266_67632" + "/" + fileNames[position];
				fragment = PhotoViewerFragment.newInstance(photoPath, titles[position], captions[position],
                        content.controlsVisible,content.viewerOption);
			}
		}
		return fragment;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		Object obj = super.instantiateItem(container, position);
		if (obj != null) {
			PhotoViewerFragment fragment = (PhotoViewerFragment) obj;
			WeakReference ref = (WeakReference) fragmentCache
					.get(position);
			if (ref != null) {
				// Any earlier reference for this position is cleared before it is replaced.
				ref.clear();
			}
			fragmentCache.put(position, new WeakReference(fragment));
		}
		return obj;
	}

}
