/*
 * Five named touch modes: Center, Move, Zoom, Layout and Reset.
 */
package com.mivorio.dev542266.app502819;

public enum TouchMode
{
    Center,
    Move,
    Zoom,
    Layout,
    Reset
}
