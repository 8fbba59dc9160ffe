/*
 * Binds the search_adapter layout, a CardView root holding a chapter-number TextView and an
 * ExpandableHeightGridView, to typed fields. inflate builds the view tree and hands it to bind,
 * which checks each required id in order. The first missing id ends the lookup with a
 * NullPointerException carrying that id's resource name, so a partly bound object is never
 * returned.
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

import com.prilezo.offline.free.malayalam.ExpandableHeightGridView;
import com.prilezo.offline.free.malayalam.R;

public final class SearchAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView chaptNum;

  @NonNull
  public final ExpandableHeightGridView searchGrid;

  private SearchAdapterBinding(@NonNull CardView rootView, @NonNull TextView chaptNum,
      @NonNull ExpandableHeightGridView searchGrid) {
    this.rootView = rootView;
    this.chaptNum = chaptNum;
    this.searchGrid = searchGrid;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens after inflation, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.search_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block skips straight to the error once a lookup returns null, leaving id set to
    // the view that was missing.
    missingId: {
      id = R.id.chapt_num;
      TextView chaptNum = rootView.findViewById(id);
      if (chaptNum == null) {
        break missingId;
      }

      id = R.id.searchGrid;
      // The found view must really be an ExpandableHeightGridView in the layout; the assignment
      // casts it, so another view type under this id would throw.
      ExpandableHeightGridView searchGrid = rootView.findViewById(id);
      if (searchGrid == null) {
        break missingId;
      }

      // Both lookups succeeded here, and the root is cast to CardView, which the layout's root
      // element must be.
      return new SearchAdapterBinding((CardView) rootView, chaptNum, searchGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
