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
        // Skipped if the view was collected, no animation is given, or the view is GONE.
        if (view != null && this.animation != null && view.getVisibility() != View.GONE) {
            view.startAnimation(this.animation);
        }
    }
}
