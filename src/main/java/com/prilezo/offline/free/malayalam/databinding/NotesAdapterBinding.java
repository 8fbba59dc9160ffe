/*
 * Gives typed access to the views of R.layout.notes_adapter: a CardView root holding four
 * TextViews, an ImageView and three layouts. inflate creates the tree and hands its root to bind,
 * which looks up the eight children by id and keeps them in public final fields. Either every view
 * is found and an instance is returned, or bind throws, naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.prilezo.offline.free.malayalam.R;

public final class NotesAdapterBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; every other field was found by searching this view's tree.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bookNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout mBottomLienear;

  @NonNull
  public final LinearLayout mBottomTopView;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final RelativeLayout mNotesLinear;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView sliderCount;

  /**
   * Only bind calls this, once all eight lookups have succeeded.
   */
  private NotesAdapterBinding(@NonNull CardView rootView, @NonNull TextView bookNum,
      @NonNull TextView content, @NonNull RelativeLayout mBottomLienear,
      @NonNull LinearLayout mBottomTopView, @NonNull ImageView mDelete,
      @NonNull RelativeLayout mNotesLinear, @NonNull TextView notes,
      @NonNull TextView sliderCount) {
    this.rootView = rootView;
    this.bookNum = bookNum;
    this.content = content;
    this.mBottomLienear = mBottomLienear;
    this.mBottomTopView = mBottomTopView;
    this.mDelete = mDelete;
    this.mNotesLinear = mNotesLinear;
    this.notes = notes;
    this.sliderCount = sliderCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static NotesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with attachToRoot false so it returns the card itself for bind, while a
   * non-null parent still sets its layout parameters. With attachToParent true, parent must not be
   * null, since addView is called on it.
   */
  @NonNull
  public static NotesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notes_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched in rootView's subtree in declaration order. For example, if content and
   * notes are both absent, only content is named, because the search stops there. The cast to
   * CardView assumes rootView is this layout's root.
   */
  @NonNull
  public static NotesAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.book_num;
      TextView bookNum = rootView.findViewById(id);
      if (bookNum == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mBottomLienear;
      RelativeLayout mBottomLienear = rootView.findViewById(id);
      if (mBottomLienear == null) {
        break missingId;
      }

      id = R.id.mBottomTopView;
      LinearLayout mBottomTopView = rootView.findViewById(id);
      if (mBottomTopView == null) {
        break missingId;
      }

      id = R.id.mDelete;
      ImageView mDelete = rootView.findViewById(id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mNotesLinear;
      RelativeLayout mNotesLinear = rootView.findViewById(id);
      if (mNotesLinear == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = rootView.findViewById(id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.sliderCount;
      TextView sliderCount = rootView.findViewById(id);
      if (sliderCount == null) {
        break missingId;
      }

      return new NotesAdapterBinding((CardView) rootView, bookNum, content, mBottomLienear,
          mBottomTopView, mDelete, mNotesLinear, notes, sliderCount);
    }
    // id keeps the value from the last lookup, which is the one that failed; its resource name
    // makes the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
