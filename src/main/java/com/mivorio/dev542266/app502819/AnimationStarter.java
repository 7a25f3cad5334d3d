package com.mivorio.dev542266.app502819;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Starts an animation later. The weak reference lets the view be collected while this waits.
 */
final class AnimationStarter implements Runnable {

    private final WeakReference viewRef;
    private final Animation animation;

    public AnimationStarter(View view, Animation animation) {
        this.viewRef = new WeakReference(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        View view = (View) this.viewRef.get();
        Animation anim = this.animation;
        // Skipped if the view was collected, no animation is given, or the view is GONE (8).
        if (view != null && anim != null && view.getVisibility() != 8) {
            view.startAnimation(anim);
        }
    }
}
