/*
 * Stand-in for AdMob's AdListener (Google Mobile Ads), with only the members this app uses. See
 * README.md, "Stand-ins".
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
