/*
 * Binds the language-choice layout: a RelativeLayout root holding twenty numbered checkboxes, a
 * checkboxMeat box, three LinearLayout containers and a continue button. inflate creates the tree
 * and passes it to bind. bind resolves all twenty-five required views one after another and then
 * builds the holder through the private constructor. If any lookup comes back null, binding stops
 * and throws an exception that names the missing view's resource id, so callers never receive a
 * holder with null fields.
 */
package com.prilezo.offline.free.malayalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilezo.offline.free.malayalam.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The checkbox fields are ordered by comparing names as text, not by their numbers. As a result,
   * checkboxCheese10 to checkboxCheese19 come between checkboxCheese1 and checkboxCheese2, and
   * checkboxCheese20 follows checkboxCheese2.
   */
  @NonNull
  public final CheckBox checkboxCheese1;

  @NonNull
  public final CheckBox checkboxCheese10;

  @NonNull
  public final CheckBox checkboxCheese11;

  @NonNull
  public final CheckBox checkboxCheese12;

  @NonNull
  public final CheckBox checkboxCheese13;

  @NonNull
  public final CheckBox checkboxCheese14;

  @NonNull
  public final CheckBox checkboxCheese15;

  @NonNull
  public final CheckBox checkboxCheese16;

  @NonNull
  public final CheckBox checkboxCheese17;

  @NonNull
  public final CheckBox checkboxCheese18;

  @NonNull
  public final CheckBox checkboxCheese19;

  @NonNull
  public final CheckBox checkboxCheese2;

  @NonNull
  public final CheckBox checkboxCheese20;

  @NonNull
  public final CheckBox checkboxCheese3;

  @NonNull
  public final CheckBox checkboxCheese4;

  @NonNull
  public final CheckBox checkboxCheese5;

  @NonNull
  public final CheckBox checkboxCheese6;

  @NonNull
  public final CheckBox checkboxCheese7;

  @NonNull
  public final CheckBox checkboxCheese8;

  @NonNull
  public final CheckBox checkboxCheese9;

  @NonNull
  public final CheckBox checkboxMeat;

  @NonNull
  public final LinearLayout mBottomLinear;

  @NonNull
  public final LinearLayout mBoxView;

  @NonNull
  public final Button mContinueBtn;

  @NonNull
  public final LinearLayout mTopLinear;

  /**
   * Twenty-one parameters share the CheckBox type, so the compiler cannot catch two of them
   * swapped. Each argument has to sit at the same position as its parameter, in this name-sorted
   * order.
   */
  private ActivityLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxCheese1, @NonNull CheckBox checkboxCheese10,
      @NonNull CheckBox checkboxCheese11, @NonNull CheckBox checkboxCheese12,
      @NonNull CheckBox checkboxCheese13, @NonNull CheckBox checkboxCheese14,
      @NonNull CheckBox checkboxCheese15, @NonNull CheckBox checkboxCheese16,
      @NonNull CheckBox checkboxCheese17, @NonNull CheckBox checkboxCheese18,
      @NonNull CheckBox checkboxCheese19, @NonNull CheckBox checkboxCheese2,
      @NonNull CheckBox checkboxCheese20, @NonNull CheckBox checkboxCheese3,
      @NonNull CheckBox checkboxCheese4, @NonNull CheckBox checkboxCheese5,
      @NonNull CheckBox checkboxCheese6, @NonNull CheckBox checkboxCheese7,
      @NonNull CheckBox checkboxCheese8, @NonNull CheckBox checkboxCheese9,
      @NonNull CheckBox checkboxMeat, @NonNull LinearLayout mBottomLinear,
      @NonNull LinearLayout mBoxView, @NonNull Button mContinueBtn,
      @NonNull LinearLayout mTopLinear) {
    // The assignments only copy the arguments. This instance adds no listeners or state to the
    // views.
    this.rootView = rootView;
    this.checkboxCheese1 = checkboxCheese1;
    this.checkboxCheese10 = checkboxCheese10;
    this.checkboxCheese11 = checkboxCheese11;
    this.checkboxCheese12 = checkboxCheese12;
    this.checkboxCheese13 = checkboxCheese13;
    this.checkboxCheese14 = checkboxCheese14;
    this.checkboxCheese15 = checkboxCheese15;
    this.checkboxCheese16 = checkboxCheese16;
    this.checkboxCheese17 = checkboxCheese17;
    this.checkboxCheese18 = checkboxCheese18;
    this.checkboxCheese19 = checkboxCheese19;
    this.checkboxCheese2 = checkboxCheese2;
    this.checkboxCheese20 = checkboxCheese20;
    this.checkboxCheese3 = checkboxCheese3;
    this.checkboxCheese4 = checkboxCheese4;
    this.checkboxCheese5 = checkboxCheese5;
    this.checkboxCheese6 = checkboxCheese6;
    this.checkboxCheese7 = checkboxCheese7;
    this.checkboxCheese8 = checkboxCheese8;
    this.checkboxCheese9 = checkboxCheese9;
    this.checkboxMeat = checkboxMeat;
    this.mBottomLinear = mBottomLinear;
    this.mBoxView = mBoxView;
    this.mContinueBtn = mContinueBtn;
    this.mTopLinear = mTopLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps inflate returning the new root, which bind needs as its starting
    // view. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup shares one exit: a null result breaks out of this labeled block. Because id is
    // updated before each lookup, it holds the id that failed.
    missingId: {
      // The lookups follow the same name-sorted order as the fields. If checkbox_cheese9 and
      // checkbox_cheese10 are both missing, the exception names checkbox_cheese10, because it is
      // searched for earlier.
      id = R.id.checkbox_cheese1;
      CheckBox checkboxCheese1 = rootView.findViewById(id);
      if (checkboxCheese1 == null) {
        break missingId;
      }

      id = R.id.checkbox_cheese10;
      CheckBox checkboxCheese10 = rootView.findViewById(id);
      if (checkboxCheese10 == null) {
        break missingId;
      }

      id = R.id.checkbox_cheese11;
      CheckBox checkboxCheese11 = rootView.findViewById(id);
      if (checkboxCheese11 == null) {
        break missingId;
      }

      id = R.id.checkbox_cheese12;
      CheckBox checkboxCheese12 = rootView.findViewById(id);
      if (checkboxCheese12 == null) {
        break missingId;
      }

      id = R.id.checkbox_cheese13;
      CheckBox checkboxCheese13 = rootView.findViewById(id);
      if (checkboxCheese13 == null) {
        break missingId;
      }

      id = R.id.checkbox_cheese14;
      CheckBox checkboxCheese14 = rootView.findViewById(id);
      if (checkboxCheese14 == null) {
        break missingId;
      }

      id = R.id.checkbox_cheese15;
      CheckBox checkboxCheese15 = rootView.findViewById(id);
      if (checkboxCheese15 == null) {
        break missingId;
      }

      id = R.id.checkbox_cheese16;
      CheckBox checkboxCheese16 = rootView.findViewById(id);
      if (checkboxCheese16 == null) {
        break missingId;
      }

      id = R.id.checkbox_cheese17;
      CheckBox checkboxCheese17 = rootView.findViewById(id);
      if (checkboxCheese17 == null) {
        break missingId;
      }

      id = R.id.checkbox_cheese18;
      CheckBox checkboxCheese18 = rootView.findViewById(id);
      if (checkboxCheese18 == null) {
        break missingId;
      }

      id = R.id.checkbox_cheese19;
      CheckBox checkboxCheese19 = rootView.findViewById(id);
      if (checkboxCheese19 == null) {
        break missingId;
      }

      // checkbox_cheese2 is checked only after all ten ids from checkbox_cheese10 to
      // checkbox_cheese19.
      id = R.id.checkbox_cheese2;
      CheckBox checkboxCheese2 = rootView.findViewById(id);
      if (checkboxCheese2 == null) {
        break missingId;
      }

      id = R.id.checkbox_cheese20;
      CheckBox checkboxCheese20 = rootView.findViewById(id);
      if (checkboxCheese20 == null) {
        break missingId;
      }

      id = R.id.checkbox_cheese3;
      CheckBox checkboxCheese3 = rootView.findViewById(id);
      if (checkboxCheese3 == null) {
        break missingId;
      }

      id = R.id.checkbox_cheese4;
      CheckBox checkboxCheese4 = rootView.findViewById(id);
      if (checkboxCheese4 == null) {
        break missingId;
      }

      id = R.id.checkbox_cheese5;
      CheckBox checkboxCheese5 = rootView.findViewById(id);
      if (checkboxCheese5 == null) {
        break missingId;
      }

      id = R.id.checkbox_cheese6;
      CheckBox checkboxCheese6 = rootView.findViewById(id);
      if (checkboxCheese6 == null) {
        break missingId;
      }

      id = R.id.checkbox_cheese7;
      CheckBox checkboxCheese7 = rootView.findViewById(id);
      if (checkboxCheese7 == null) {
        break missingId;
      }

      id = R.id.checkbox_cheese8;
      CheckBox checkboxCheese8 = rootView.findViewById(id);
      if (checkboxCheese8 == null) {
        break missingId;
      }

      id = R.id.checkbox_cheese9;
      CheckBox checkboxCheese9 = rootView.findViewById(id);
      if (checkboxCheese9 == null) {
        break missingId;
      }

      // checkbox_meat is the last checkbox checked. A layout missing only this box still fails the
      // whole bind.
      id = R.id.checkbox_meat;
      CheckBox checkboxMeat = rootView.findViewById(id);
      if (checkboxMeat == null) {
        break missingId;
      }

      // The three layout containers and the button are required in the same way as the checkboxes.
      // A null result for any of them ends binding just as a missing checkbox does.
      id = R.id.mBottomLinear;
      LinearLayout mBottomLinear = rootView.findViewById(id);
      if (mBottomLinear == null) {
        break missingId;
      }

      id = R.id.mBoxView;
      LinearLayout mBoxView = rootView.findViewById(id);
      if (mBoxView == null) {
        break missingId;
      }

      // mContinueBtn must resolve to a Button, because findViewById's result is assigned to that
      // declared type.
      id = R.id.mContinueBtn;
      Button mContinueBtn = rootView.findViewById(id);
      if (mContinueBtn == null) {
        break missingId;
      }

      id = R.id.mTopLinear;
      LinearLayout mTopLinear = rootView.findViewById(id);
      if (mTopLinear == null) {
        break missingId;
      }

      // The constructor is reached only when all twenty-five lookups succeed. The root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityLanguageBinding((RelativeLayout) rootView, checkboxCheese1,
          checkboxCheese10, checkboxCheese11, checkboxCheese12, checkboxCheese13, checkboxCheese14,
          checkboxCheese15, checkboxCheese16, checkboxCheese17, checkboxCheese18, checkboxCheese19,
          checkboxCheese2, checkboxCheese20, checkboxCheese3, checkboxCheese4, checkboxCheese5,
          checkboxCheese6, checkboxCheese7, checkboxCheese8, checkboxCheese9, checkboxMeat,
          mBottomLinear, mBoxView, mContinueBtn, mTopLinear);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
