/*
 * Declares the two calls a banner container answers: restart its fallback order, or move on to the
 * next network.
 */
package com.mivorio.dev542266.app502819;

import android.app.Activity;
import android.view.View;

/**
 * The container that a banner holds: it picks the next network when a banner gives up.
 */
public interface AdCallback {

    void resetFallbackIndex();

    void getNextFallbackNetwork(Activity parentActivity, View container);
}
