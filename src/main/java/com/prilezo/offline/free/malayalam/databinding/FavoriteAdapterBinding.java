/*
 * Binds each item view of the favorite_adapter layout, rooted at a MaterialCardView, to three text
 * views, a LinearLayout and three MaterialButtons. inflate creates the item tree, optionally
 * attaches it, and hands it to bind. bind resolves the seven children by id in a fixed order and
 * builds the binding only when every one is present. Otherwise it throws, naming the first missing
 * id. The public final fields then give direct typed access to those children from one binding
 * object.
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

    /**
     * The constructor is private, so every instance comes from bind, which passes all eight
     * arguments only after checking each for null.
     */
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
        // The view is inflated detached, with parent, if given, used only for layout params.
        // parent is required when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.favorite_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoriteAdapterBinding bind(@NonNull View rootView) {
        // Lookup order is book_num, chapter_num, content, deleteBtn, mTopSloga, readBtn, shareBtn.
        // id is overwritten before each step, so if content is absent, the message carries the
        // resource name of content and the four later ids are never searched.
        int id = R.id.book_num;
        // findViewById checks rootView itself as well as its descendants. A view with this id that
        // is not a TextView fails the inferred cast with a ClassCastException.
        TextView bookNum = rootView.findViewById(id);
        if (bookNum != null) {
            id = R.id.chapter_num;
            TextView chapterNum = rootView.findViewById(id);
            if (chapterNum != null) {
                id = R.id.content;
                TextView content = rootView.findViewById(id);
                if (content != null) {
                    id = R.id.deleteBtn;
                    MaterialButton deleteBtn = rootView.findViewById(id);
                    if (deleteBtn != null) {
                        id = R.id.mTopSloga;
                        LinearLayout mTopSloga = rootView.findViewById(id);
                        if (mTopSloga != null) {
                            id = R.id.readBtn;
                            MaterialButton readBtn = rootView.findViewById(id);
                            if (readBtn != null) {
                                id = R.id.shareBtn;
                                MaterialButton shareBtn = rootView.findViewById(id);
                                if (shareBtn != null) {
                                    // The root cast is the last step, so a root that is not a
                                    // MaterialCardView fails only after all seven children were
                                    // found.
                                    return new FavoriteAdapterBinding((MaterialCardView) rootView, bookNum, chapterNum, content, deleteBtn, mTopSloga, readBtn, shareBtn);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id then still holds that lookup's R.id value,
        // which getResourceName expands into the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
