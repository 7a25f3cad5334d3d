/*
 * Empty class with only a public no-argument constructor.
 */
package com.mivorio.dev542266.app502819;

public final class Placeholder {

    public Placeholder() {
    }
}
