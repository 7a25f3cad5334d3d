/*
 * Delegates the id lookup to View.findViewById, which searches the container's whole subtree.
 */
package com.mivorio.dev542266.app502819;

import android.view.View;

final class ViewFinder {

    /**
     * The view with the given id in container, container itself included, or null.
     */
    static View findView(View container, int id) {
        return container.findViewById(id);
    }
}
