/*
 * Holds the single EmptyMarkerB, created when this class is initialized.
 */
package com.mivorio.dev542266.app502819;

final class EmptyMarkerBHolder {
    public static final EmptyMarkerB instance = new EmptyMarkerB((byte) 0);
}
