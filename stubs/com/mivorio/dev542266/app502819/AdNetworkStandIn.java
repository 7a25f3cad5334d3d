/*
 * Stand-in base for the banner ad networks that AdManager names (AdNetworkAlpha ... LeadBoltBanner):
 * their SDKs are not part of this build, so a banner never shows. See README.md, "Stand-ins".
 */
package com.mivorio.dev542266.app502819;

import android.app.Activity;
import android.view.View;

public abstract class AdNetworkStandIn extends AnimatedBannerBase {

    @Override protected final boolean canShow() {
        return false;
    }

    @Override protected final boolean bindView(Activity parentActivity, View view) {
        return false;
    }

    @Override protected final int getLayoutResId() {
        return 0;
    }
}
