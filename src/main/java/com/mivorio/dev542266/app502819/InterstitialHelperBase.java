/*
 * A shared static slot that AdMobInterstitialHelper.showIfLoaded sets to the activity showing the
 * ad.
 */
package com.mivorio.dev542266.app502819;

import android.content.Context;

/**
 * Holds the activity that shows the current interstitial, cleared when it closes.
 */
abstract class InterstitialHelperBase {
    static Context context;
}
