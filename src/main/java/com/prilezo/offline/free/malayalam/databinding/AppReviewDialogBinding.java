/*
 * Wraps the app_review_dialog layout in a typed holder. Its LinearLayout root must contain a
 * RatingBar with the id mRateBar. inflate creates the view tree and bind checks it, failing with a
 * NullPointerException that names mRateBar when the bar is absent.
 */
package com.prilezo.offline.free.malayalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilezo.offline.free.malayalam.R;

public final class AppReviewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar mRateBar;

  private AppReviewDialogBinding(@NonNull LinearLayout rootView, @NonNull RatingBar mRateBar) {
    this.rootView = rootView;
    this.mRateBar = mRateBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment happens only through the addView below. That call needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_review_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppReviewDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mRateBar;
      RatingBar mRateBar = rootView.findViewById(R.id.mRateBar);
      if (mRateBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when mRateBar was found.
      return new AppReviewDialogBinding((LinearLayout) rootView, mRateBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
