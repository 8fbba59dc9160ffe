/*
 * Binds R.layout.plalist_play_controller_view: a MaterialCardView root holding six ImageButtons,
 * two TextViews, a placeholder View and an inner LinearLayout. inflate expands the layout and
 * passes its root to bind, which fetches each child by id into public final fields. The card
 * itself is exposed both through getRoot and through the mPlayCard field. bind returns only when
 * every required view exists; otherwise it throws with the missing id's name.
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
import com.google.android.material.card.MaterialCardView;

public final class PlalistPlayControllerViewBinding implements ViewBinding {
  /**
   * The card passed to bind; mPlayCard refers to the same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  /**
   * Typed as plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final ImageButton exoRew;

  /**
   * Not looked up by id: bind assigns rootView itself here, so it always equals getRoot().
   */
  @NonNull
  public final MaterialCardView mPlayCard;

  @NonNull
  public final LinearLayout mPlayerLayout;

  /**
   * Private; bind is the only caller and passes the card twice, as rootView and as mPlayCard.
   */
  private PlalistPlayControllerViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd, @NonNull ImageButton exoNext,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull ImageButton exoPrev, @NonNull View exoProgressPlaceholder,
      @NonNull ImageButton exoRew, @NonNull MaterialCardView mPlayCard,
      @NonNull LinearLayout mPlayerLayout) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoRew = exoRew;
    this.mPlayCard = mPlayCard;
    this.mPlayerLayout = mPlayerLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlalistPlayControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the inflater returns the card, not parent. parent, when given, still
   * determines the card's layout parameters, and it must be non-null if attachToParent is true.
   */
  @NonNull
  public static PlalistPlayControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plalist_play_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten ids are resolved in field order, and the first absent one ends the search. The card needs
   * no lookup because it is rootView.
   */
  @NonNull
  public static PlalistPlayControllerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = rootView.findViewById(id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = rootView.findViewById(id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = rootView.findViewById(id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = rootView.findViewById(id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = rootView.findViewById(id);
      if (exoRew == null) {
        break missingId;
      }

      // The cast runs before the mPlayerLayout lookup, so a root of the wrong type throws
      // ClassCastException even when later views are missing. id is not updated here, since
      // nothing can be absent.
      MaterialCardView mPlayCard = (MaterialCardView) rootView;

      id = R.id.mPlayerLayout;
      LinearLayout mPlayerLayout = rootView.findViewById(id);
      if (mPlayerLayout == null) {
        break missingId;
      }

      return new PlalistPlayControllerViewBinding((MaterialCardView) rootView, exoDuration, exoFfwd,
          exoNext, exoPause, exoPlay, exoPosition, exoPrev, exoProgressPlaceholder, exoRew,
          mPlayCard, mPlayerLayout);
    }
    // id holds the lookup that returned null; its resource name identifies that view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
