/*
 * Passed to AnimatedBannerBase.show to choose which way the banner leaves the screen.
 */
package com.mivorio.dev542266.app502819;

/**
 * The way a banner slides out of view.
 */
public enum SlideDirection {
    UP,
    DOWN
}
