/*
 * Per-cell holder kept as a grid item's tag to reuse its thumbnail ImageView.
 */
package com.mivorio.dev542266.app502819;

import android.widget.ImageView;

final class ThumbnailHolder {
    ImageView thumbnail = null;
}
