/*
 * Deferred setImage call: when run, it passes state.image and state.getMatrix(), read at run time,
 * to the view with the animate flag fixed at construction.
 */
package com.mivorio.dev542266.app502819;

final class DelayedMatrixRunnable implements Runnable {
    final ImageViewTouchBase view;
    final ImageState state;
    final boolean animate;

    DelayedMatrixRunnable(final ImageViewTouchBase view,
            final ImageState state, final boolean animate) {
        this.view = view;
        this.state = state;
        this.animate = animate;
    }

    @Override
    public final void run() {
        view.setImage(state.image, state.getMatrix(),
                animate);
    }
}
