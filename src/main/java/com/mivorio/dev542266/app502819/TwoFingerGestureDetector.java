package com.mivorio.dev542266.app502819;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class TwoFingerGestureDetector
{
	public TwoFingerGestureDetector(Context context, TwoFingerGestureListener listener)
	{
		final ViewConfiguration configuration = ViewConfiguration.get(context);

		this.context = context;
		this.listener = listener;
		edgeSlop = configuration.getScaledEdgeSlop();
	}


	//
	// Focus
	//
	static float getFocusX(MotionEvent ev)
	{
		// Adds pointer 0's local-minus-raw offset to pointer 1's x, and needs at least two
		// pointers.
		return ev.getX() - ev.getRawX() + ev.getX(1);
	}

	static float getFocusY(MotionEvent ev)
	{
		return ev.getY() - ev.getRawY() + ev.getY(1);
	}

	
	//
	// Context
	//
	Context context;

	
	//
	// Listener
	//
	TwoFingerGestureListener listener;
	boolean aborted;


	//
	// Data
	//
	float edgeSlop;

	MotionEvent previousEvent;

	float                 focusX;
	float                 focusY;
	long                  timeDelta;
	private float prevSpanX;
	private float prevSpanY;
	private float spanX;
	private float spanY;
	private float spanLength;
	private float prevSpanLength;
	float currentPressure;
	float previousPressure;
	boolean inProgress;
	private MotionEvent currentEvent;
	float lastFocusX;
	float lastFocusY;
	float cachedScaleFactor;

	/**
	 * A pinch starts when a second pointer goes down, reports each move to the listener and ends
	 * when a pointer goes up. A move that the listener does not handle stays part of the next
	 * step.
	 */
	public final boolean onTouchEvent(MotionEvent event)
	{
		final int action = event.getActionMasked();
		if(!inProgress)
		{
			if(action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2)
			{
				reset();
				previousEvent = MotionEvent.obtain(event);
				updateFromEvent(event);
				inProgress = true;
			}
		}
		else if(action == MotionEvent.ACTION_MOVE)
		{
			updateFromEvent(event);
			if(listener.onScale(this))
			{
				previousEvent.recycle();
				previousEvent = MotionEvent.obtain(event);
			}
		}
		else if(action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_CANCEL)
		{
			reset();
		}
		return true;
	}

	public final boolean isInProgress()
	{
		return inProgress;
	}

	/**
	 * The span now over the span at the previous step, e.g. 300 px after 200 px gives 1.5.
	 */
	public final float getScaleFactor()
	{
		if(cachedScaleFactor == -1)
		{
			cachedScaleFactor = getSpan() / getPrevSpan();
		}
		return cachedScaleFactor;
	}

	/**
	 * Recycles both held events, which must not be touched afterwards, and clears the aborted and
	 * in-progress flags.
	 */
	final void reset()
	{
		if(previousEvent != null)
		{
			previousEvent.recycle();
			previousEvent = null;
		}

		if(currentEvent != null)
		{
			currentEvent.recycle();
			currentEvent = null;
		}

		aborted = false;
		inProgress = false;
	}

	/**
	 * Return the distance between the two pointers forming the gesture in progress.
	 *
	 * @return Distance between pointers in pixels.
	 */
	public final float getSpan() {
		// The value -1 marks the cached length stale, so the square root runs at most once per
		// updateFromEvent.
		if (spanLength == -1) {
			final float sx = spanX;
			final float sy = spanY;
			spanLength = (float) Math.sqrt(sx * sx + sy * sy);
		}
		return spanLength;
	}

	public final float getPrevSpan() {
		if (prevSpanLength == -1) {
			final float sx = prevSpanX;
			final float sy = prevSpanY;
			prevSpanLength = (float) Math.sqrt(sx * sx + sy * sy);
		}
		return prevSpanLength;
	}

	/**
	 * previousEvent must be set, and both events need two pointers or getX(1) fails. The event is
	 * copied because the caller's instance may be recycled.
	 */
	final void updateFromEvent(MotionEvent event)
	{
		if(currentEvent != null)
		{
			currentEvent.recycle();
			currentEvent = null;
		}

		currentEvent = MotionEvent.obtain(event);

		spanLength = -1;
		prevSpanLength = -1;
		cachedScaleFactor = -1;

		final MotionEvent prev = previousEvent;

		final float px0 = prev.getX(0);
		final float py0 = prev.getY(0);
		final float px1 = prev.getX(1);
		final float py1 = prev.getY(1);
		final float cx0 = event.getX(0);
		final float cy0 = event.getY(0);
		final float cx1 = event.getX(1);
		final float cy1 = event.getY(1);

		final float spanX = cx1 - cx0;
		final float spanY = cy1 - cy0;
		final float prevSpanX = px1 - px0;
		final float prevSpanY = py1 - py0;

		this.prevSpanX = prevSpanX;
		this.prevSpanY = prevSpanY;
		this.spanX = spanX;
		this.spanY = spanY;
		// Focus is the midpoint of the two pointers, e.g. x 100 and 300 give focusX 200.
		focusX = cx0 + spanX * 0.5f;
		focusY = cy0 + spanY * 0.5f;
		timeDelta = event.getEventTime() - prev.getEventTime();
		// Each pressure is the sum over that event's two pointers.
		currentPressure = event.getPressure(0) + event.getPressure(1);
		previousPressure = prev.getPressure(0) + prev.getPressure(1);
	}
}
