/*
 * Passes Google Mobile Ads interstitial events to its AdMobInterstitialHelper. On close, it drops
 * the interstitial and the shared static context before notifying the helper. A failed load ends
 * loading, drops the interstitial and schedules a retry. A successful load only ends loading.
 */
package com.mivorio.dev542266.app502819;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {

    final AdMobInterstitialHelper host;

    InterstitialAdListener(AdMobInterstitialHelper parent) {
        super();
        this.host = parent;
    }

    @Override
    public final void onAdClosed() {
        this.host.interstitial = null;
        InterstitialHelperBase.context = null;
        this.host.onInterstitialClosed();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        this.host.markLoadFinished();
        host.interstitial = null;
        host.scheduleRetry();
    }

    @Override
    public final void onAdLoaded() {
        this.host.markLoadFinished();
    }
}
