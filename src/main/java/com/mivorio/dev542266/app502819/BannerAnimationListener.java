/*
 * Animation listener bound to one banner view. Only the end callback acts: it sets the view to
 * GONE, so after sliding out the banner no longer takes layout space.
 */
package com.mivorio.dev542266.app502819;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the banner once its slide-out has ended.
 */
final class BannerAnimationListener implements Animation.AnimationListener {
    final View view;

    BannerAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
    }
}
