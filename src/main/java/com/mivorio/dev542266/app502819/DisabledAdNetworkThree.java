/*
 * A banner that never displays: canShow, bindView and show all return false, and its layout
 * resource id is 0, so it is never bound or shown.
 */
package com.mivorio.dev542266.app502819;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledAdNetworkThree extends AnimatedBannerBase {

    @Override protected final boolean canShow() {
        return false;
    }

    @Override protected final boolean bindView(Activity parentActivity, View view) {
        return false;
    }

    @Override
    public final boolean show(Activity parentActivity, ViewGroup container, SlideDirection dir) {
        return false;
    }

    @Override protected final int getLayoutResId() {
        return 0;
    }
}
