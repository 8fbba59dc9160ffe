/*
 * Binds the splashscreen layout, a RelativeLayout root, to typed fields for a LinearLayout
 * container, an app-name TextView and the root itself. inflate creates the tree and calls bind,
 * which looks up the two child ids in order. The first missing one ends the bind with a
 * NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;

import com.prilezo.offline.free.malayalam.R;

public final class SplashscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView mAppname;

  @NonNull
  public final RelativeLayout mSplashmain;

  private SplashscreenBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView mAppname, @NonNull RelativeLayout mSplashmain) {
    this.rootView = rootView;
    this.container = container;
    this.mAppname = mAppname;
    this.mSplashmain = mSplashmain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; it is added to only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashscreenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, and id keeps the id that was not found for the
    // error below.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mAppname;
      TextView mAppname = rootView.findViewById(id);
      if (mAppname == null) {
        break missingId;
      }

      // mSplashmain needs no lookup because it is the root view itself, so it and getRoot refer to
      // the same RelativeLayout.
      RelativeLayout mSplashmain = (RelativeLayout) rootView;
      return new SplashscreenBinding((RelativeLayout) rootView, container, mAppname, mSplashmain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
