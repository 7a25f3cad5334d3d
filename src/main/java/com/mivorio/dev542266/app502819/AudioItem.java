/*
 * An empty Parcelable: writeToParcel writes nothing, so the CREATOR only has to build a new
 * instance.
 */
package com.mivorio.dev542266.app502819;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no fields, so its parcel is empty.
 */
public final class AudioItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    private AudioItem() {
    }

    /**
     * The byte argument is ignored and only picks this package-visible constructor.
     */
    AudioItem(byte ignored) {
        this();
    }

    @Override
    public final int describeContents() {
        // 0: the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
