/*
 * Holds screen launches in a shared static queue and drains it either at once, when no
 * interstitial is ready, or when AdMobInterstitialHelper reports the ad closed. The helper is
 * created on the first schedule call with the application context, so it does not hold the
 * scheduling activity.
 */
package com.mivorio.dev542266.app502819;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Runs screen launches, after an interstitial when one is loaded. The first launch starts the
 * interstitial loading.
 */
final class AdScheduler {
    private static final ArrayList queue = new ArrayList();
    static AdMobInterstitialHelper interstitialHelper;

    static void clearQueue() {
        queue.clear();
    }

    static void schedule(Activity activity, PendingLaunch launch) {
        queue.add(launch);
        if (interstitialHelper == null) {
            interstitialHelper = new AdMobInterstitialHelper(activity.getApplicationContext());
            interstitialHelper.load();
        }
        // With an interstitial shown, the queue runs when it closes.
        if (!interstitialHelper.showIfLoaded(activity)) {
            runQueue();
        }
    }

    static void runQueue() {
        // Removes from the front, so launches run in the order they were scheduled.
        while (!queue.isEmpty()) {
            ((PendingLaunch) queue.remove(0)).run();
        }
    }
}
