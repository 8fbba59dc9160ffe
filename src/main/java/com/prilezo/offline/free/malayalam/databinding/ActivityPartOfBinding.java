/*
 * Holds typed references to the views of the activity_part_of layout: a toolbar, title text, tab
 * strip, view pager and two ad containers, all under a CoordinatorLayout root. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each required child by id and
 * builds the holder only when all six are found. The fields are final and set once in the private
 * constructor, so callers can get an instance only through inflate or bind.
 */
package com.prilezo.offline.free.malayalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.prilezo.offline.free.malayalam.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPartOfBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final RelativeLayout mAdBottomView;

  @NonNull
  public final LinearLayout mAdId;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPartOfBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar idToolbar,
      @NonNull RelativeLayout mAdBottomView, @NonNull LinearLayout mAdId, @NonNull TabLayout tabs,
      @NonNull TextView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.idToolbar = idToolbar;
    this.mAdBottomView = mAdBottomView;
    this.mAdId = mAdId;
    this.tabs = tabs;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartOfBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container,
    // and the new tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartOfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are created for that container, but
    // attachToRoot is false, so the root is added afterwards through addView. When attachToParent
    // is true, parent must be non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_part_of, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartOfBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the constructor and reaches the
    // throw below with id holding the first missing view's id. Later ids are never checked, so
    // each call reports only one missing view.
    missingId: {
      id = R.id.id_toolbar;
      Toolbar idToolbar = rootView.findViewById(R.id.id_toolbar);
      if (idToolbar == null) {
        break missingId;
      }

      id = R.id.mAdBottomView;
      RelativeLayout mAdBottomView = rootView.findViewById(R.id.mAdBottomView);
      if (mAdBottomView == null) {
        break missingId;
      }

      id = R.id.mAdId;
      LinearLayout mAdId = rootView.findViewById(R.id.mAdId);
      if (mAdId == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, for example
      // when bind is given a child view instead of the layout's root.
      return new ActivityPartOfBinding((CoordinatorLayout) rootView, idToolbar, mAdBottomView,
          mAdId, tabs, title, viewPager);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing tabs view is
    // reported as "Missing required view with ID: <package>:id/tabs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
