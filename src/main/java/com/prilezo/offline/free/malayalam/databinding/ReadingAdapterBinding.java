/*
 * Binds the reading_adapter layout, whose root is a CardView, to typed fields for its book-number,
 * chapter-number and content TextViews. Callers either inflate the layout, which can optionally
 * attach it to a parent and then binds it, or pass an already inflated view to bind. bind looks up
 * each required id in turn and stops at the first one absent, throwing a NullPointerException that
 * names it.
 */
package com.prilezo.offline.free.malayalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.prilezo.offline.free.malayalam.R;

public final class ReadingAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bookNum;

  @NonNull
  public final TextView chapterNum;

  @NonNull
  public final TextView content;

  private ReadingAdapterBinding(@NonNull CardView rootView, @NonNull TextView bookNum,
      @NonNull TextView chapterNum, @NonNull TextView content) {
    this.rootView = rootView;
    this.bookNum = bookNum;
    this.chapterNum = chapterNum;
    this.content = content;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadingAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the separate
    // addView below does the attaching when the caller asks for it.
    View root = inflater.inflate(R.layout.reading_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadingAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this labeled block past the constructor call, and id still
    // holds the last id tried, so the error names exactly the view not found.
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

      // The cast requires the layout's root to be a CardView; any other root type fails here with
      // a ClassCastException.
      return new ReadingAdapterBinding((CardView) rootView, bookNum, chapterNum, content);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
