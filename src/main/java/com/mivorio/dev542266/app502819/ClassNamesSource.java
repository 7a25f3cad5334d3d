package com.mivorio.dev542266.app502819;

import android.content.Context;

/**
 * Supplies an array of class name strings for a given Context.
 */
public interface ClassNamesSource
{
    String[] getClassNamesArray(Context context);
}
