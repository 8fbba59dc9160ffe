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

public final class FavoriteAdapterBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView bookNum;

    @NonNull
    public final TextView chapterNum;

    @NonNull
    public final TextView content;

    @NonNull
    public final MaterialButton deleteBtn;

    @NonNull
    public final LinearLayout mTopSloga;

    @NonNull
    public final MaterialButton readBtn;

    @NonNull
    public final MaterialButton shareBtn;

    private FavoriteAdapterBinding(@NonNull MaterialCardView rootView, @NonNull TextView bookNum, @NonNull TextView chapterNum, @NonNull TextView content, @NonNull MaterialButton deleteBtn, @NonNull LinearLayout mTopSloga, @NonNull MaterialButton readBtn, @NonNull MaterialButton shareBtn) {
        this.rootView = rootView;
        this.bookNum = bookNum;
        this.chapterNum = chapterNum;
        this.content = content;
        this.deleteBtn = deleteBtn;
        this.mTopSloga = mTopSloga;
        this.readBtn = readBtn;
        this.shareBtn = shareBtn;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FavoriteAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoriteAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.favorite_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoriteAdapterBinding bind(@NonNull View rootView) {
        int id = R.id.book_num;
        TextView textView = rootView.findViewById(id);
        if (textView != null) {
            id = R.id.chapter_num;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 != null) {
                id = R.id.content;
                TextView textView3 = rootView.findViewById(id);
                if (textView3 != null) {
                    id = R.id.deleteBtn;
                    MaterialButton materialButton = rootView.findViewById(id);
                    if (materialButton != null) {
                        id = R.id.mTopSloga;
                        LinearLayout linearLayout = rootView.findViewById(id);
                        if (linearLayout != null) {
                            id = R.id.readBtn;
                            MaterialButton materialButton2 = rootView.findViewById(id);
                            if (materialButton2 != null) {
                                id = R.id.shareBtn;
                                MaterialButton materialButton3 = rootView.findViewById(id);
                                if (materialButton3 != null) {
                                    return new FavoriteAdapterBinding((MaterialCardView) rootView, textView, textView2, textView3, materialButton, linearLayout, materialButton2, materialButton3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
