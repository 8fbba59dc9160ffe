/*
 * Binds the exo_playback_control_view layout, rooted at a LinearLayout, to typed fields for two
 * text views, the play and pause buttons and a DefaultTimeBar. inflate creates the tree and passes
 * it to bind. bind looks up the five children by id in a fixed order and stops at the first one
 * that is absent. Only a tree containing all five yields a binding, and the root is cast as the
 * last step, when the object is built.
 */
package com.prilezo.offline.free.malayalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilezo.offline.free.malayalam.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final ImageButton exoPause;

    @NonNull
    public final ImageButton exoPlay;

    @NonNull
    public final TextView exoPosition;

    @NonNull
    public final DefaultTimeBar exoProgress;

    private ExoPlaybackControlViewBinding(@NonNull LinearLayout rootView, @NonNull TextView exoDuration, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress) {
        this.rootView = rootView;
        this.exoDuration = exoDuration;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created unattached and added to parent only when attachToParent is true, in
        // which case parent must not be null.
        View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
        // Lookups run in the order duration, pause, play, position, progress, and id is reassigned
        // before each one. So the thrown message names the first view not found: for example
        // exo_play, when the duration text and pause button exist but no play button does.
        int id = R.id.exo_duration;
        // findViewById also matches rootView itself and casts its result to the declared variable
        // type. A view with this id but another class therefore throws a ClassCastException
        // instead of being reported as missing.
        TextView exoDuration = rootView.findViewById(id);
        if (exoDuration != null) {
            id = R.id.exo_pause;
            ImageButton exoPause = rootView.findViewById(id);
            if (exoPause != null) {
                id = R.id.exo_play;
                ImageButton exoPlay = rootView.findViewById(id);
                if (exoPlay != null) {
                    id = R.id.exo_position;
                    TextView exoPosition = rootView.findViewById(id);
                    if (exoPosition != null) {
                        id = R.id.exo_progress;
                        DefaultTimeBar exoProgress = rootView.findViewById(id);
                        if (exoProgress != null) {
                            return new ExoPlaybackControlViewBinding((LinearLayout) rootView, exoDuration, exoPause, exoPlay, exoPosition, exoProgress);
                        }
                    }
                }
            }
        }
        // This is reached only after some lookup returned null. getResourceName turns the stored
        // id into its full package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
