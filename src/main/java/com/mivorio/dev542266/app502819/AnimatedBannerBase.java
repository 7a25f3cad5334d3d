/*
 * Adds a banner layout to a parent view and can slide it away 20 seconds later. Subclasses decide
 * through canShow whether anything is inflated, supply the layout id and bind the inflated view,
 * and show calls them in that order. The slide takes 500 ms, moves the banner by its own height
 * and runs only when AnimationSupport allows it for the activity. The attach, detach and destroy
 * hooks are empty here so subclasses can override them.
 */
package com.mivorio.dev542266.app502819;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Base class for banners that are inflated into a parent view and can slide out of view after a delay.
 */
public abstract class AnimatedBannerBase
{
    AdCallback container;
    boolean visible = false;
    private boolean userDismissed = false;

    protected abstract boolean bindView(final Activity activity, final View view);

    protected abstract int getLayoutResId();

    protected abstract boolean canShow();

    protected void onDestroy(final Activity activity)
    {
    }

    protected void onAttach(final Activity activity)
    {
    }

    protected void onDetach(final Activity activity)
    {
    }

    /**
     * Returns true only when a view was inflated and added to parent. A null activity or parent,
     * canShow() returning false, or a null inflation gives false and adds nothing. The result of
     * bindView does not change the outcome. dir must not be null, because switching on a null enum
     * throws NullPointerException.
     */
    public boolean show(final Activity activity, final ViewGroup parent, final SlideDirection dir)
    {
        boolean success = false;
        if(activity != null && parent != null)
        {
            final LayoutInflater inflater = activity.getLayoutInflater();
            final int layoutId = getLayoutResId();
            View view = null;
            if(canShow() && inflater != null)
            {
                // The view is inflated without a root, and the addView call below attaches it.
                view = inflater.inflate(layoutId, null);
                if(view != null)
                {
                    bindView(activity, view);
                }
            }
            if(view != null)
            {
                parent.addView(view);
                switch(dir)
                {
                    case UP:
                        if(AnimationSupport.isEnabled(activity))
                        {
                            // The Handler binds to the calling thread's Looper, so show must run
                            // on a thread that has one, such as the UI thread.
                            final Handler handler = new Handler();
                            // Moves the banner from its place to -1.0 of its own height on Y, so
                            // it ends fully above where it started. DOWN uses +1.0.
                            final TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                            animation.setDuration(500);
                            animation.setInterpolator(new AccelerateInterpolator(1.0f));
                            animation.setAnimationListener(new BannerAnimationListener(view));
                            handler.postDelayed(new AnimationStarter(view, animation), 20000l);
                        }
                        break;
                    case DOWN:
                        if(AnimationSupport.isEnabled(activity))
                        {
                            final Handler handler = new Handler();
                            final TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                            animation.setDuration(500);
                            animation.setInterpolator(new AccelerateInterpolator(1.0f));
                            animation.setAnimationListener(new BannerAnimationListener(view));
                            handler.postDelayed(new AnimationStarter(view, animation), 20000l);
                        }
                        break;
                    default:
                        break;
                }
                success = true;
            }
        }
        return success;
    }
}
