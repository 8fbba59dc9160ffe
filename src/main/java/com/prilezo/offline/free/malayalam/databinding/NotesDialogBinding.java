/*
 * Resolves the three child views of R.layout.notes_dialog, an EditText and two TextViews under a
 * LinearLayout root, so callers reach them as fields. inflate builds the tree and passes the root
 * to bind, which checks every id and throws if one is absent.
 */
package com.prilezo.offline.free.malayalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilezo.offline.free.malayalam.R;

public final class NotesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextDialogUserInput;

  @NonNull
  public final TextView mTxt;

  @NonNull
  public final TextView textView1;

  private NotesDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextDialogUserInput,
      @NonNull TextView mTxt, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.editTextDialogUserInput = editTextDialogUserInput;
    this.mTxt = mTxt;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout's own root reaches bind. parent only supplies layout
   * parameters unless attachToParent is true, in which case it must be non-null.
   */
  @NonNull
  public static NotesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id not found in rootView's tree; rootView must be a LinearLayout, as the
   * final cast requires.
   */
  @NonNull
  public static NotesDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.editTextDialogUserInput;
      EditText editTextDialogUserInput = rootView.findViewById(id);
      if (editTextDialogUserInput == null) {
        break missingId;
      }

      id = R.id.mTxt;
      TextView mTxt = rootView.findViewById(id);
      if (mTxt == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      return new NotesDialogBinding((LinearLayout) rootView, editTextDialogUserInput, mTxt,
          textView1);
    }
    // The id of the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
