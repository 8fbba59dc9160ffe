/*
 * Gives typed access to the audio screen's views: a frame for fragments, two ad containers and a
 * toolbar under a CoordinatorLayout root. Both inflate overloads funnel into bind, which checks
 * each required view in a fixed order and stops at the first one it cannot find. The fields are
 * final and set once in the private constructor, so the lookups done in bind are all the instance
 * ever holds.
 */
package com.prilezo.offline.free.malayalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.prilezo.offline.free.malayalam.R;

public final class ActivityAudioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout mAdBottomView;

  @NonNull
  public final LinearLayout mAdId;

  /**
   * This field and rootView refer to the same object.
   */
  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout mAdBottomView,
      @NonNull LinearLayout mAdId, @NonNull CoordinatorLayout mCoordinatorLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.mAdBottomView = mAdBottomView;
    this.mAdId = mAdId;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that inflate returns the new root rather than the parent.
    // It is added to the parent afterwards only when requested.
    View root = inflater.inflate(R.layout.activity_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fragmentContainer, mAdBottomView, mAdId, then toolbar. If both mAdId and toolbar
    // are missing, the exception names mAdId, since it is checked first and the block exits there.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.mAdBottomView;
      RelativeLayout mAdBottomView = rootView.findViewById(id);
      if (mAdBottomView == null) {
        break missingId;
      }

      id = R.id.mAdId;
      LinearLayout mAdId = rootView.findViewById(id);
      if (mAdId == null) {
        break missingId;
      }

      // The root itself serves as this view, so it needs no lookup and cannot fail. It leaves id
      // unchanged, and a non-CoordinatorLayout root throws ClassCastException here.
      CoordinatorLayout mCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAudioBinding((CoordinatorLayout) rootView, fragmentContainer,
          mAdBottomView, mAdId, mCoordinatorLayout, toolbar);
    }
    // The error path is reached only through a break, by which time id is the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
