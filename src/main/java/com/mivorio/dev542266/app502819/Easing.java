package com.mivorio.dev542266.app502819;

public final class Easing
{
    public static float ease(float time, float targetY, float duration)
    {
        // Cubic ease-out, targetY·(1−(1−t/d)³). For example, t=250 and d=500 give 0.875·targetY.
        time /= duration;
        time--;
        return targetY * (time * time * time + 1) + 0.0f;
    }
}
