/*
 * Wraps the custom_font_dialog layout, whose root view is itself a MaterialButtonToggleGroup, so
 * bind needs no child lookup and getRoot and toggleButtonGroup return the same object. Callers can
 * call inflate, which builds the view and hands it to bind, or pass an already inflated view
 * straight to bind.
 */
package com.prilezo.offline.free.malayalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilezo.offline.free.malayalam.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class CustomFontDialogBinding implements ViewBinding {
    @NonNull
    private final MaterialButtonToggleGroup rootView;

    @NonNull
    public final MaterialButtonToggleGroup toggleButtonGroup;

    private CustomFontDialogBinding(@NonNull MaterialButtonToggleGroup rootView, @NonNull MaterialButtonToggleGroup toggleButtonGroup) {
        this.rootView = rootView;
        this.toggleButtonGroup = toggleButtonGroup;
    }

    @Override
    @NonNull
    public MaterialButtonToggleGroup getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomFontDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomFontDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false stops the inflater from adding the view, while a
        // non-null parent still supplies layout params for the root. The view is then added only
        // when the caller asks, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.custom_font_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomFontDialogBinding bind(@NonNull View rootView) {
        // This explicit check throws a NullPointerException naming rootView before the cast. A
        // non-null root of any other class fails the cast with a ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) rootView;
        return new CustomFontDialogBinding(materialButtonToggleGroup, materialButtonToggleGroup);
    }
}
