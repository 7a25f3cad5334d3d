/*
 * Banner that never shows. show returns false without touching activity or parent, and canShow,
 * bindView and the layout id offer nothing to inflate.
 */
package com.mivorio.dev542266.app502819;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpBanner extends AnimatedBannerBase
{

    @Override
    protected final boolean canShow()
    {
        return false;
    }

    @Override
    protected final boolean bindView(final Activity activity,
            final View view) {
        return false;
    }

    @Override
    protected final int getLayoutResId() {
        return 0;
    }

    @Override
    public final boolean show(final Activity activity, final ViewGroup parent,
            final SlideDirection dir) {
        return false;
    }

}
