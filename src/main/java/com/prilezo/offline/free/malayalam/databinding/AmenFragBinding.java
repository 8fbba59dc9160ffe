/*
 * Holds typed references to the five views of the amen_frag layout, a LoginButton, three Buttons
 * and a TextView, under a ConstraintLayout root. inflate builds the view tree and hands it to
 * bind. bind resolves each child by id in declaration order and either returns a fully populated
 * holder or throws, naming the first id it could not find.
 */
package com.prilezo.offline.free.malayalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilezo.offline.free.malayalam.R;
import com.facebook.login.widget.LoginButton;

public final class AmenFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final Button mBuyAds;

  @NonNull
  public final TextView mExitsInvitTxt;

  @NonNull
  public final Button mInvite;

  @NonNull
  public final Button mRestore;

  private AmenFragBinding(@NonNull ConstraintLayout rootView, @NonNull LoginButton loginButton,
      @NonNull Button mBuyAds, @NonNull TextView mExitsInvitTxt, @NonNull Button mInvite,
      @NonNull Button mRestore) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.mBuyAds = mBuyAds;
    this.mExitsInvitTxt = mExitsInvitTxt;
    this.mInvite = mInvite;
    this.mRestore = mRestore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmenFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmenFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root can be added explicitly below. A true attachToParent
    // with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.amen_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmenFragBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in the order login_button, mBuyAds, mExitsInvitTxt, mInvite, mRestore. If both
    // mBuyAds and mRestore are absent, only mBuyAds is named, because the block is left at the
    // first null.
    missingId: {
      id = R.id.login_button;
      // findViewById searches rootView and all of its descendants. If the view carrying this id is
      // not a LoginButton, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      LoginButton loginButton = rootView.findViewById(R.id.login_button);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.mBuyAds;
      Button mBuyAds = rootView.findViewById(R.id.mBuyAds);
      if (mBuyAds == null) {
        break missingId;
      }

      id = R.id.mExitsInvitTxt;
      TextView mExitsInvitTxt = rootView.findViewById(R.id.mExitsInvitTxt);
      if (mExitsInvitTxt == null) {
        break missingId;
      }

      id = R.id.mInvite;
      Button mInvite = rootView.findViewById(R.id.mInvite);
      if (mInvite == null) {
        break missingId;
      }

      id = R.id.mRestore;
      Button mRestore = rootView.findViewById(R.id.mRestore);
      if (mRestore == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even though
      // every child was found.
      return new AmenFragBinding((ConstraintLayout) rootView, loginButton, mBuyAds, mExitsInvitTxt,
          mInvite, mRestore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
