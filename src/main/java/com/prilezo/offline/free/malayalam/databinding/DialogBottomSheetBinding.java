/*
 * Holds typed references to the toolbar and view pager inside the dialog_bottom_sheet layout,
 * whose root is a LinearLayout. inflate builds the view tree and passes it to bind. bind looks up
 * each child by id and either returns a complete binding or throws, so a binding never holds a
 * missing view.
 */
package com.prilezo.offline.free.malayalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.prilezo.offline.free.malayalam.R;

public final class DialogBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar bottomSheetToolbar;

    @NonNull
    public final ViewPager bottomSheetViewpager;

    private DialogBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Toolbar bottomSheetToolbar, @NonNull ViewPager bottomSheetViewpager) {
        this.rootView = rootView;
        this.bottomSheetToolbar = bottomSheetToolbar;
        this.bottomSheetViewpager = bottomSheetViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, with a non-null parent used only for layout params. It is
        // added to parent only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetBinding bind(@NonNull View rootView) {
        // id always holds the id searched last, so a failed lookup reports that view. For example,
        // if the toolbar is found but no view pager is, the message carries the resource name of
        // bottom_sheet_viewpager.
        int id = R.id.bottom_sheet_toolbar;
        Toolbar toolbar = rootView.findViewById(id);
        if (toolbar != null) {
            id = R.id.bottom_sheet_viewpager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager != null) {
                // The root is cast only after both children are found, so a root that is not a
                // LinearLayout fails with a ClassCastException rather than the missing-view
                // message.
                return new DialogBottomSheetBinding((LinearLayout) rootView, toolbar, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
