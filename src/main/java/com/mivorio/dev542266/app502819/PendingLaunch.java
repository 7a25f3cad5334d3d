/*
 * Pairs the activity and the intent, so AdScheduler can start the screen later from its queue,
 * using the activity captured when the launch was scheduled.
 */
package com.mivorio.dev542266.app502819;

import android.app.Activity;
import android.content.Intent;

/**
 * A screen launch that AdScheduler holds until any interstitial before it has closed.
 */
final class PendingLaunch implements Runnable {
    final Activity activity;
    final Intent intent;

    PendingLaunch(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        activity.startActivity(intent);
    }
}
