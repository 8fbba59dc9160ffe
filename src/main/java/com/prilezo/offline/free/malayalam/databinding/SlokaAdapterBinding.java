/*
 * Binds the sloka_adapter layout, a MaterialCardView root, to typed fields for three TextViews, a
 * LinearLayout and three MaterialButtons. inflate builds the tree, optionally adds it to a parent,
 * and then calls bind. bind looks up the seven ids one after another in a fixed order. The first
 * one missing aborts the whole bind with a NullPointerException naming it, so every public field
 * of a returned object is non-null.
 */
package com.prilezo.offline.free.malayalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilezo.offline.free.malayalam.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class SlokaAdapterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bookNum;

  @NonNull
  public final TextView chapterNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final MaterialButton favoriteBtn;

  @NonNull
  public final LinearLayout mTopSloga;

  @NonNull
  public final MaterialButton readBtn;

  @NonNull
  public final MaterialButton shareBtn;

  private SlokaAdapterBinding(@NonNull MaterialCardView rootView, @NonNull TextView bookNum,
      @NonNull TextView chapterNum, @NonNull TextView content,
      @NonNull MaterialButton favoriteBtn, @NonNull LinearLayout mTopSloga,
      @NonNull MaterialButton readBtn, @NonNull MaterialButton shareBtn) {
    this.rootView = rootView;
    this.bookNum = bookNum;
    this.chapterNum = chapterNum;
    this.content = content;
    this.favoriteBtn = favoriteBtn;
    this.mTopSloga = mTopSloga;
    this.readBtn = readBtn;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlokaAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlokaAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only shapes layout params, and addView runs
    // afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.sloka_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlokaAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The break target sits after the constructor call, so any failed lookup below skips object
    // creation entirely, and id keeps the failing id for the message.
    missingId: {
      id = R.id.book_num;
      TextView bookNum = rootView.findViewById(id);
      if (bookNum == null) {
        break missingId;
      }

      id = R.id.chapter_num;
      TextView chapterNum = rootView.findViewById(id);
      if (chapterNum == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The three buttons and the LinearLayout are found by id like the text views; each
      // assignment casts the result, so the layout must declare MaterialButton and LinearLayout at
      // these ids.
      id = R.id.favoriteBtn;
      MaterialButton favoriteBtn = rootView.findViewById(id);
      if (favoriteBtn == null) {
        break missingId;
      }

      id = R.id.mTopSloga;
      LinearLayout mTopSloga = rootView.findViewById(id);
      if (mTopSloga == null) {
        break missingId;
      }

      id = R.id.readBtn;
      MaterialButton readBtn = rootView.findViewById(id);
      if (readBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      MaterialButton shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast requires the layout's
      // root to be a MaterialCardView.
      return new SlokaAdapterBinding((MaterialCardView) rootView, bookNum, chapterNum, content,
          favoriteBtn, mTopSloga, readBtn, shareBtn);
    }
    // If, say, favoriteBtn is absent, id still equals R.id.favoriteBtn here, so the message
    // carries that resource name and not the last id in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
