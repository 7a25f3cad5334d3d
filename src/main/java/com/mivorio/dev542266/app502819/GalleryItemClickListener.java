/*
 * Opens the content screen for a tapped gallery item and passes the tapped position as the
 * index_position extra.
 */
package com.mivorio.dev542266.app502819;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener implements
        AdapterView.OnItemClickListener {
    final Gallery67632 gallery;

    GalleryItemClickListener(final Gallery67632 gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView,
            final View view, final int position, final long id) {
        try {
            // The class is resolved by name on each click. If it is not found, the exception is
            // swallowed and nothing launches.
            final Class<?> contentClass = Class
                    .forName("com.mivorio.dev542266.app502819.Gallery67632_Content");
            final Intent intent = new Intent(gallery, contentClass);
            // Clears activities above an existing instance of the target rather than stacking
            // another.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("index_position", position);
            ActivityLauncher.launchIntent(gallery, intent);
        } catch (final ClassNotFoundException e) {
        }
    }
}
