/*
 * Empty marker type whose one shared instance is held by EmptyMarkerBHolder.
 */
package com.mivorio.dev542266.app502819;

public final class EmptyMarkerB {

    private EmptyMarkerB() {
    }

    EmptyMarkerB(byte ignored) {
        this();
    }
}
