/*
 * Parcelable creator for AudioItem. It builds each item with the byte constructor without reading
 * from the parcel, and creates arrays as AudioItem arrays.
 */
package com.mivorio.dev542266.app502819;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
    AudioItemCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel p) {
        return new AudioItem((byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AudioItem[size];
    }
}
