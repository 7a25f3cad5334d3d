/*
 * Reads the global transition animation scale, with 1 as the default, so a device where the
 * setting is absent counts as enabled.
 */
package com.mivorio.dev542266.app502819;

import android.app.Activity;
import android.provider.Settings;

final class AnimationSupport {

    /**
     * False when the user has turned transition animations off (scale 0).
     */
    static boolean isEnabled(Activity activity) {
        return Settings.Global.getFloat(activity.getContentResolver(),
                Settings.Global.TRANSITION_ANIMATION_SCALE, 1.0f) != 0.0f;
    }
}
