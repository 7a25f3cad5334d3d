/*
 * Holds the single EmptyMarker, created when this class is initialized.
 */
package com.mivorio.dev542266.app502819;

final class EmptyMarkerHolder {
    public static final EmptyMarker instance = new EmptyMarker((byte) 0);
}
