/*
 * Called for each two-finger move. Returning true makes the next step start from this event.
 */
package com.mivorio.dev542266.app502819;

public interface TwoFingerGestureListener
{
	boolean onScale(TwoFingerGestureDetector detector);
}
