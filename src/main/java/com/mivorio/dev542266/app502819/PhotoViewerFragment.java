/*
 * Viewer page fragment built through newInstance, which stores the asset path, texts, initial
 * controls visibility and viewer option in its arguments. onCreateView decodes the asset with
 * BitmapDecoder and shows it unzoomed. It also wires a tap to the viewer's toggleControls and
 * applies the stored visibility. setControlsVisible lets the viewer change that visibility later.
 */
package com.mivorio.dev542266.app502819;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * One page of the viewer: the photo from the assets in an ImageViewTouch, with its title and
 * caption.
 */
public final class PhotoViewerFragment extends Fragment {
    private TextView titleView;
    private TextView captionView;

    static PhotoViewerFragment newInstance(String photoPath, String title, String caption,
            boolean controlsVisible, int viewerOption) {
        // Values go into arguments rather than fields, because the framework re-creates fragments
        // through the no-argument constructor and restores their argument Bundle.
        final Bundle args = new Bundle();
        args.putString("photo_path", photoPath);
        args.putString("title", title);
        args.putString("caption", caption);
        args.putBoolean("controls_visible", controlsVisible);
        args.putInt("viewer_option", viewerOption);
        final PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Bundle args = getArguments();
        final View view = inflater.inflate(R.layout.photo_viewer, container, false);
        final ImageViewTouch photo = (ImageViewTouch) view.findViewById(R.id.photo);
        try (InputStream stream = getActivity().getAssets().open(args.getString("photo_path"))) {
            // A null matrix makes the photo open fitted and unzoomed; if the view has no size yet,
            // ImageViewTouchBase parks it until layout.
            photo.setImage(BitmapDecoder.decodeSampled(stream), null, false);
        } catch (IOException e) {
            // On failure the page still shows its title and caption, just without an image.
            Log.w("PhotoViewerFragment", "Loading the photo failed: " + e);
        }
        // Requires the host to be Gallery67632_Content; in any other activity the cast throws when
        // the photo is tapped.
        photo.setOnClickListener(v -> ((Gallery67632_Content) getActivity()).toggleControls());
        titleView = (TextView) view.findViewById(R.id.title);
        titleView.setText(args.getString("title"));
        captionView = (TextView) view.findViewById(R.id.caption);
        captionView.setText(args.getString("caption"));
        // Applies the flag saved at creation; later toggles reach this page through
        // setControlsVisible.
        setControlsVisible(args.getBoolean("controls_visible"));
        return view;
    }

    final void setControlsVisible(boolean visible) {
        // The views are null until onCreateView runs, so an earlier call is ignored. Both views
        // are assigned together, so checking one is enough.
        if (titleView != null) {
            final int visibility = visible ? View.VISIBLE : View.GONE;
            titleView.setVisibility(visibility);
            captionView.setVisibility(visibility);
        }
    }
}
