/*
 * Listener whose onScale always returns true, so the detector advances every step.
 */
package com.mivorio.dev542266.app502819;

public class TwoFingerGestureAdapter implements TwoFingerGestureListener
{
	@Override
	public boolean onScale(TwoFingerGestureDetector detector)
	{
		return true;
	}
}
