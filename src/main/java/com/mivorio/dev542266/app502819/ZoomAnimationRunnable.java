/*
 * Zooms linearly around a fixed point by reposting itself through view.handler. Each frame sets
 * the scale to startValue + velocity·elapsed ms, with elapsed capped at duration. For example,
 * startValue 1, velocity 0.004 and duration 250 end exactly at 2.
 */
package com.mivorio.dev542266.app502819;

final class ZoomAnimationRunnable implements Runnable
{
	final ImageViewTouchBase view;
	final float startValue;
	final float velocity;
	final float duration;
	final long startTime;
	final float targetY;
	final float targetX;

	ZoomAnimationRunnable(ImageViewTouchBase view,
			float duration, long startTime, float startValue, float velocity,
			float targetX, float targetY)
	{
		this.view = view;
		this.duration = duration;
		this.startTime = startTime;
		this.startValue = startValue;
		this.velocity = velocity;
		this.targetX = targetX;
		this.targetY = targetY;
	}

	@Override
	public final void run()
	{
		final long now = System.currentTimeMillis();
		final float currentMs = Math.min(duration, now - startTime);
		final float f = startValue + velocity * currentMs;
		view.zoomTo(f, targetX, targetY);
		if (currentMs < duration)
		{
			view.handler.post(this);
		}
	}
}
