/*
 * The four states of audio playback; no transitions between them are defined here.
 */
package com.mivorio.dev542266.app502819;

enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused;

}
