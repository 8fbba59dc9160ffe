/*
 * Wraps the content_about_us layout, a ConstraintLayout that contains a TextView with the id
 * bookName, in a typed holder. inflate creates the view tree, and bind checks that bookName is
 * present before building the holder.
 */
package com.prilezo.offline.free.malayalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilezo.offline.free.malayalam.R;

public final class ContentAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookName;

  private ContentAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookName) {
    this.rootView = rootView;
    this.bookName = bookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is attached only through the addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.content_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAboutUsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bookName;
      TextView bookName = rootView.findViewById(R.id.bookName);
      if (bookName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even if bookName was
      // found.
      return new ContentAboutUsBinding((ConstraintLayout) rootView, bookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
