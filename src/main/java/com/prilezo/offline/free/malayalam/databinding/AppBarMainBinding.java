/*
 * Holds typed references to the views of the app_bar_main layout under a CoordinatorLayout root: a
 * toolbar with a spinner and header text, several selector and ad layouts, two image views, and
 * eight floating action buttons. inflate produces the view tree and passes it to bind. bind
 * resolves twenty children by id in a fixed order and uses the root itself as the twenty-first
 * reference. The holder is built only when every lookup succeeds. Otherwise bind throws a
 * NullPointerException whose message names the first id it could not find.
 */
package com.prilezo.offline.free.malayalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.prilezo.offline.free.malayalam.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabLeft;

  @NonNull
  public final FloatingActionButton fabRight;

  @NonNull
  public final RelativeLayout mAdBottomView;

  @NonNull
  public final LinearLayout mAdId;

  @NonNull
  public final ImageView mArroDrapdown;

  @NonNull
  public final ImageView mBackArrow;

  @NonNull
  public final TextView mChapterID;

  @NonNull
  public final RelativeLayout mChapterList;

  /**
   * Refers to the root view itself, not to a nested layout, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final FloatingActionButton mDetailBookmark;

  @NonNull
  public final FloatingActionButton mDetailFb;

  @NonNull
  public final FloatingActionButton mDetailNotes;

  @NonNull
  public final FloatingActionButton mDetailPlay;

  @NonNull
  public final FloatingActionButton mDetailShare;

  @NonNull
  public final FloatingActionButton mDetailWhatsapp;

  @NonNull
  public final TextView mHeadertitle;

  @NonNull
  public final RelativeLayout mLanguageSelect;

  @NonNull
  public final LinearLayout mLinearSocial;

  @NonNull
  public final RelativeLayout mRelativeChapterSelect;

  @NonNull
  public final AppCompatSpinner spinnerTop;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores references that bind has already resolved and checks nothing itself. Because the
   * constructor is private, every instance passes through bind's lookups.
   */
  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabLeft, @NonNull FloatingActionButton fabRight,
      @NonNull RelativeLayout mAdBottomView, @NonNull LinearLayout mAdId,
      @NonNull ImageView mArroDrapdown, @NonNull ImageView mBackArrow,
      @NonNull TextView mChapterID, @NonNull RelativeLayout mChapterList,
      @NonNull CoordinatorLayout mCoordinatorLayout,
      @NonNull FloatingActionButton mDetailBookmark, @NonNull FloatingActionButton mDetailFb,
      @NonNull FloatingActionButton mDetailNotes, @NonNull FloatingActionButton mDetailPlay,
      @NonNull FloatingActionButton mDetailShare, @NonNull FloatingActionButton mDetailWhatsapp,
      @NonNull TextView mHeadertitle, @NonNull RelativeLayout mLanguageSelect,
      @NonNull LinearLayout mLinearSocial, @NonNull RelativeLayout mRelativeChapterSelect,
      @NonNull AppCompatSpinner spinnerTop, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fabLeft = fabLeft;
    this.fabRight = fabRight;
    this.mAdBottomView = mAdBottomView;
    this.mAdId = mAdId;
    this.mArroDrapdown = mArroDrapdown;
    this.mBackArrow = mBackArrow;
    this.mChapterID = mChapterID;
    this.mChapterList = mChapterList;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mDetailBookmark = mDetailBookmark;
    this.mDetailFb = mDetailFb;
    this.mDetailNotes = mDetailNotes;
    this.mDetailPlay = mDetailPlay;
    this.mDetailShare = mDetailShare;
    this.mDetailWhatsapp = mDetailWhatsapp;
    this.mHeadertitle = mHeadertitle;
    this.mLanguageSelect = mLanguageSelect;
    this.mLinearSocial = mLinearSocial;
    this.mRelativeChapterSelect = mRelativeChapterSelect;
    this.spinnerTop = spinnerTop;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The caller is responsible for placing getRoot
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each null lookup jumps past the return to the throw at the end, with id naming the view that
    // was missing. Views after it in the sequence are not looked up at all.
    missingId: {
      // This order decides which id is reported when several are missing. For example, with both
      // fabRight and toolbar absent, the exception names fabRight, because the lookup stops before
      // toolbar is reached.
      id = R.id.fabLeft;
      FloatingActionButton fabLeft = rootView.findViewById(R.id.fabLeft);
      if (fabLeft == null) {
        break missingId;
      }

      id = R.id.fabRight;
      FloatingActionButton fabRight = rootView.findViewById(R.id.fabRight);
      if (fabRight == null) {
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

      id = R.id.mArroDrapdown;
      ImageView mArroDrapdown = rootView.findViewById(R.id.mArroDrapdown);
      if (mArroDrapdown == null) {
        break missingId;
      }

      id = R.id.mBackArrow;
      ImageView mBackArrow = rootView.findViewById(R.id.mBackArrow);
      if (mBackArrow == null) {
        break missingId;
      }

      id = R.id.mChapterID;
      TextView mChapterID = rootView.findViewById(R.id.mChapterID);
      if (mChapterID == null) {
        break missingId;
      }

      id = R.id.mChapterList;
      RelativeLayout mChapterList = rootView.findViewById(R.id.mChapterList);
      if (mChapterList == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, and id is not updated. A
      // ClassCastException here therefore comes from a root of the wrong type, not from a missing
      // child.
      CoordinatorLayout mCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.mDetailBookmark;
      FloatingActionButton mDetailBookmark = rootView.findViewById(R.id.mDetailBookmark);
      if (mDetailBookmark == null) {
        break missingId;
      }

      id = R.id.mDetailFb;
      FloatingActionButton mDetailFb = rootView.findViewById(R.id.mDetailFb);
      if (mDetailFb == null) {
        break missingId;
      }

      id = R.id.mDetailNotes;
      FloatingActionButton mDetailNotes = rootView.findViewById(R.id.mDetailNotes);
      if (mDetailNotes == null) {
        break missingId;
      }

      id = R.id.mDetailPlay;
      FloatingActionButton mDetailPlay = rootView.findViewById(R.id.mDetailPlay);
      if (mDetailPlay == null) {
        break missingId;
      }

      id = R.id.mDetailShare;
      FloatingActionButton mDetailShare = rootView.findViewById(R.id.mDetailShare);
      if (mDetailShare == null) {
        break missingId;
      }

      // As with every lookup, a view with this id but a different class throws ClassCastException
      // rather than reaching the missing-view report.
      id = R.id.mDetailWhatsapp;
      FloatingActionButton mDetailWhatsapp = rootView.findViewById(R.id.mDetailWhatsapp);
      if (mDetailWhatsapp == null) {
        break missingId;
      }

      id = R.id.mHeadertitle;
      TextView mHeadertitle = rootView.findViewById(R.id.mHeadertitle);
      if (mHeadertitle == null) {
        break missingId;
      }

      id = R.id.mLanguageSelect;
      RelativeLayout mLanguageSelect = rootView.findViewById(R.id.mLanguageSelect);
      if (mLanguageSelect == null) {
        break missingId;
      }

      id = R.id.mLinearSocial;
      LinearLayout mLinearSocial = rootView.findViewById(R.id.mLinearSocial);
      if (mLinearSocial == null) {
        break missingId;
      }

      id = R.id.mRelativeChapterSelect;
      RelativeLayout mRelativeChapterSelect = rootView.findViewById(R.id.mRelativeChapterSelect);
      if (mRelativeChapterSelect == null) {
        break missingId;
      }

      id = R.id.spinnerTop;
      AppCompatSpinner spinnerTop = rootView.findViewById(R.id.spinnerTop);
      if (spinnerTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same object, so the result's
      // rootView and mCoordinatorLayout are identical.
      return new AppBarMainBinding((CoordinatorLayout) rootView, fabLeft, fabRight, mAdBottomView,
          mAdId, mArroDrapdown, mBackArrow, mChapterID, mChapterList, mCoordinatorLayout,
          mDetailBookmark, mDetailFb, mDetailNotes, mDetailPlay, mDetailShare, mDetailWhatsapp,
          mHeadertitle, mLanguageSelect, mLinearSocial, mRelativeChapterSelect, spinnerTop, toolbar);
    }
    // The id left from the last assignment is converted to a readable name. For example, a missing
    // spinnerTop gives "Missing required view with ID: <package>:id/spinnerTop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
