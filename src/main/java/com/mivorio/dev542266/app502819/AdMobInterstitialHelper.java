/*
 * Keeps at most one AdMob interstitial request in flight. load starts a request unless one is
 * already loading or held. showIfLoaded shows a ready ad and records the showing activity in the
 * shared static context. onInterstitialClosed runs the queued launches and then loads a
 * replacement. Retries go through a handler on the main looper.
 */
package com.mivorio.dev542266.app502819;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps one AdMob interstitial loaded for AdScheduler. A failed load is tried again later.
 */
final class AdMobInterstitialHelper extends InterstitialHelperBase {
    static final long RETRY_DELAY_MS = 60000L;
    final Context appContext;
    final Handler handler = new Handler(Looper.getMainLooper());
    InterstitialAd interstitial;
    boolean loading;

    AdMobInterstitialHelper(Context appContext) {
        this.appContext = appContext;
    }

    final void load() {
        // Guards against duplicate requests: a later load, including a retry, only proceeds once
        // loading has been cleared by markLoadFinished and interstitial is null.
        if (loading || interstitial != null) {
            return;
        }
        loading = true;
        interstitial = new InterstitialAd(appContext);
        interstitial.setAdListener(new InterstitialAdListener(this));
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial if one is loaded, and tells whether it did.
     */
    final boolean showIfLoaded(Activity activity) {
        if (interstitial == null || !interstitial.isLoaded()) {
            return false;
        }
        context = activity;
        interstitial.show();
        return true;
    }

    final void markLoadFinished() {
        loading = false;
    }

    final void scheduleRetry() {
        // The handler is bound to the main looper, so the retry runs 60000 ms later on the main
        // thread, whatever thread calls this.
        handler.postDelayed(this::load, RETRY_DELAY_MS);
    }

    /**
     * The launches held for the interstitial run now, and the next one loads.
     */
    final void onInterstitialClosed() {
        // The queue runs first, so the held launches start before the new request begins.
        AdScheduler.runQueue();
        load();
    }
}
