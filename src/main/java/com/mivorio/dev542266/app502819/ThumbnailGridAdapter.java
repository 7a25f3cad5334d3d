/*
 * Grid adapter that shows one square thumbnail per entry of the photo index array and loads each
 * one through a BitmapLoader. Each cell carries a ThumbnailHolder as its tag. Each thumbnail
 * ImageView carries its requested path as its tag until an image is shown, which lets
 * SoftImageLoadCallback drop results for a cell that has been reused.
 */
package com.mivorio.dev542266.app502819;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ThumbnailGridAdapter extends BaseAdapter {
    final Gallery67632 owner;
    private final LayoutInflater inflater;
    private Context context;
    private BitmapLoader bitmapLoader = null;
    int indexArrayResId = R.array.Gallery67632_photo_index_files;
    Resources resources;
    String[] fileNames;

    public ThumbnailGridAdapter(Gallery67632 owner, final Context context) {
        super();
        this.owner = owner;
        resources = owner.getResources();
        // Read once here, so getCount stays fixed for the adapter's life.
        fileNames = resources.getStringArray(indexArrayResId);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.bitmapLoader = BitmapLoader.create(context);
    }

    @Override
    public final int getCount() {
        return fileNames.length;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent)
    {
        View itemView = null;
        // Returns null for a negative position, or when no view can be inflated and none is given
        // to reuse.
        if (position >= 0)
        {
            if (view == null)
            {
                if (inflater != null)
                {
                    itemView = inflater.inflate(R.layout.index_grid_entry, parent, false);
                    if (itemView != null)
                    {
                        ThumbnailHolder holder = new ThumbnailHolder();
                        holder.thumbnail = ((ImageView)itemView.findViewById(R.id.thumbnail));
                        holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(owner.thumbnailSize, owner.thumbnailSize));
                        itemView.setTag(holder);
                    }
                }
            }
            else
            {
                itemView = view;
            }
            if (itemView != null)
            {
                ThumbnailHolder holder = (ThumbnailHolder)itemView.getTag();
                if ((holder != null) && (holder.thumbnail != null))
                {
                    // For example, the entry t1.jpg gives
                    // Gallery67632/gallery_502819_542266_67632/t1.jpg.
                    String photoPath = "Gallery67632/" + "gallery_502819_542266_67632" + "/" + fileNames[position];
                    SoftImageLoadCallback callback = new SoftImageLoadCallback(holder.thumbnail, photoPath);
                    // Tagged before the request so a later callback can check that this cell still
                    // wants this path. A reused cell gets its new path here, so older pending
                    // callbacks do nothing.
                    holder.thumbnail.setTag(photoPath);
                    BitmapDrawable drawable = bitmapLoader.getDrawable(photoPath, callback);
                    // A non-null result is shown at once and the tag is cleared, so the callback
                    // for this request will not apply it again.
                    if (drawable != null)
                    {
                        holder.thumbnail.setImageDrawable(drawable);
                        holder.thumbnail.setTag(null);
                    }
                }
            }
        }
        return itemView;
    }
}
