/*
 * Empty marker type whose one shared instance is held by EmptyMarkerHolder.
 */
package com.mivorio.dev542266.app502819;

public final class EmptyMarker {

    private EmptyMarker() {
    }

    EmptyMarker(byte ignored) {
        this();
    }
}
