/*
 * Binds the fragment_detail layout, whose root is a NestedScrollView, to 31 typed fields covering
 * chips, a player control view, ad containers, cards, image views and text views. inflate builds
 * the tree and passes it to bind. bind searches for 30 children by id, one after another, inside a
 * deeply nested chain of null checks, and throws at the first one that is absent. The 31st field,
 * mNestedDetails, is never searched: it is the root itself, so it and getRoot return the same
 * object.
 */
package com.prilezo.offline.free.malayalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prilezo.offline.free.malayalam.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Implementing ViewBinding lets code that only knows that interface reach the root through
 * getRoot.
 */
public final class FragmentDetailBinding implements ViewBinding {
    /**
     * This is the same object as mNestedDetails; bind casts rootView to NestedScrollView once and
     * passes it for both.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Resolved from R.id.chip_1, the first lookup in bind, so a layout missing it reports chip_1
     * no matter what else is absent.
     */
    @NonNull
    public final Chip chip1;

    /**
     * Resolved from R.id.chip_2. Here, as for fl_adplaceholder, native_ad_container and
     * native_ad_second, the id uses underscores while the field name is camel case.
     */
    @NonNull
    public final Chip chip2;

    @NonNull
    public final ChipGroup chipGroup;

    /**
     * Found under R.id.controls as a PlayerControlView; a view with that id but another class
     * fails the inferred cast in bind.
     */
    @NonNull
    public final PlayerControlView controls;

    /**
     * Found under R.id.fl_adplaceholder, the fifth lookup.
     */
    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final TextView mChptTxt;

    @NonNull
    public final CoordinatorLayout mCoordinatorLayout;

    @NonNull
    public final TextView mCopyright;

    /**
     * Found under R.id.mDrawImage as a MaterialCardView, the same type as mPurportLayout,
     * mQuoteLay and mTranslateLayout.
     */
    @NonNull
    public final MaterialCardView mDrawImage;

    @NonNull
    public final ImageView mFbImge;

    /**
     * Found under R.id.mFbSubCard and typed as the androidx CardView. A layout declaring it as a
     * MaterialCardView still binds, because MaterialCardView extends CardView.
     */
    @NonNull
    public final CardView mFbSubCard;

    /**
     * Found under R.id.mIconTxt and typed as a RelativeLayout rather than a text view.
     */
    @NonNull
    public final RelativeLayout mIconTxt;

    @NonNull
    public final ImageView mIsBookmark;

    @NonNull
    public final ImageView mIsPlaylist;

    /**
     * Found under R.id.mLinearBck, the 15th lookup and the last one made before the root cast.
     */
    @NonNull
    public final LinearLayout mLinearBck;

    /**
     * Never searched by id: bind passes the cast root here. It is therefore identical to getRoot()
     * and is the one field whose absence cannot make bind fail.
     */
    @NonNull
    public final NestedScrollView mNestedDetails;

    @NonNull
    public final LinearLayout mOcrLay;

    @NonNull
    public final MaterialCardView mPurportLayout;

    @NonNull
    public final MaterialCardView mQuoteLay;

    /**
     * mText, mTpurport, mTtranslate, mTverse, mTxtBottom, mTxtCenter and mTxtTop are all plain
     * TextView fields found under ids spelled exactly like their names.
     */
    @NonNull
    public final TextView mText;

    @NonNull
    public final TextView mTpurport;

    @NonNull
    public final MaterialCardView mTranslateLayout;

    @NonNull
    public final TextView mTtranslate;

    @NonNull
    public final TextView mTverse;

    @NonNull
    public final TextView mTxtBottom;

    @NonNull
    public final TextView mTxtCenter;

    @NonNull
    public final TextView mTxtTop;

    /**
     * Found under R.id.mVerseLayout, the 27th lookup.
     */
    @NonNull
    public final LinearLayout mVerseLayout;

    /**
     * Found under R.id.native_ad_container and typed as NativeAdLayout, so the view with that id
     * must be that class or a subclass of it.
     */
    @NonNull
    public final NativeAdLayout nativeAdContainer;

    /**
     * Found under R.id.native_ad_second, the 29th lookup. It is separate from nativeAdContainer,
     * so having one does not satisfy the other.
     */
    @NonNull
    public final LinearLayout nativeAdSecond;

    /**
     * Found under R.id.playerControls, the 30th and last lookup. It is a RelativeLayout, distinct
     * from the controls field, which is a PlayerControlView.
     */
    @NonNull
    public final RelativeLayout playerControls;

    /**
     * The constructor is private and only bind calls it. Every instance therefore holds 32
     * non-null references, and the first and 17th are the same root object.
     */
    private FragmentDetailBinding(@NonNull NestedScrollView rootView, @NonNull Chip chip1, @NonNull Chip chip2, @NonNull ChipGroup chipGroup, @NonNull PlayerControlView controls, @NonNull FrameLayout flAdplaceholder, @NonNull TextView mChptTxt, @NonNull CoordinatorLayout mCoordinatorLayout, @NonNull TextView mCopyright, @NonNull MaterialCardView mDrawImage, @NonNull ImageView mFbImge, @NonNull CardView mFbSubCard, @NonNull RelativeLayout mIconTxt, @NonNull ImageView mIsBookmark, @NonNull ImageView mIsPlaylist, @NonNull LinearLayout mLinearBck, @NonNull NestedScrollView mNestedDetails, @NonNull LinearLayout mOcrLay, @NonNull MaterialCardView mPurportLayout, @NonNull MaterialCardView mQuoteLay, @NonNull TextView mText, @NonNull TextView mTpurport, @NonNull MaterialCardView mTranslateLayout, @NonNull TextView mTtranslate, @NonNull TextView mTverse, @NonNull TextView mTxtBottom, @NonNull TextView mTxtCenter, @NonNull TextView mTxtTop, @NonNull LinearLayout mVerseLayout, @NonNull NativeAdLayout nativeAdContainer, @NonNull LinearLayout nativeAdSecond, @NonNull RelativeLayout playerControls) {
        this.rootView = rootView;
        this.chip1 = chip1;
        this.chip2 = chip2;
        this.chipGroup = chipGroup;
        this.controls = controls;
        this.flAdplaceholder = flAdplaceholder;
        this.mChptTxt = mChptTxt;
        this.mCoordinatorLayout = mCoordinatorLayout;
        this.mCopyright = mCopyright;
        this.mDrawImage = mDrawImage;
        this.mFbImge = mFbImge;
        this.mFbSubCard = mFbSubCard;
        this.mIconTxt = mIconTxt;
        this.mIsBookmark = mIsBookmark;
        this.mIsPlaylist = mIsPlaylist;
        this.mLinearBck = mLinearBck;
        this.mNestedDetails = mNestedDetails;
        this.mOcrLay = mOcrLay;
        this.mPurportLayout = mPurportLayout;
        this.mQuoteLay = mQuoteLay;
        this.mText = mText;
        this.mTpurport = mTpurport;
        this.mTranslateLayout = mTranslateLayout;
        this.mTtranslate = mTtranslate;
        this.mTverse = mTverse;
        this.mTxtBottom = mTxtBottom;
        this.mTxtCenter = mTxtCenter;
        this.mTxtTop = mTxtTop;
        this.mVerseLayout = mVerseLayout;
        this.nativeAdContainer = nativeAdContainer;
        this.nativeAdSecond = nativeAdSecond;
        this.playerControls = playerControls;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root gets no layout params from a parent and is not attached to
     * anything.
     */
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, with parent, when non-null, providing only layout params.
        // addView below needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDetailBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup and nests the rest of the steps inside a null check.
        // The first absent view ends the chain and falls through to the throw, with id still
        // holding that view's id. For example, with chip_1 and chip_2 present but chipGroup
        // absent, the message names chipGroup and the 27 later ids are never searched.
        int id = R.id.chip_1;
        // findViewById checks rootView itself and then its descendants, and casts the result to
        // Chip by type inference. A view with the same id but another class throws a
        // ClassCastException instead of producing the missing-view message.
        Chip chip1 = rootView.findViewById(id);
        if (chip1 != null) {
            id = R.id.chip_2;
            Chip chip2 = rootView.findViewById(id);
            if (chip2 != null) {
                id = R.id.chipGroup;
                ChipGroup chipGroup = rootView.findViewById(id);
                if (chipGroup != null) {
                    id = R.id.controls;
                    PlayerControlView controls = rootView.findViewById(id);
                    if (controls != null) {
                        id = R.id.fl_adplaceholder;
                        FrameLayout flAdplaceholder = rootView.findViewById(id);
                        if (flAdplaceholder != null) {
                            id = R.id.mChptTxt;
                            TextView mChptTxt = rootView.findViewById(id);
                            if (mChptTxt != null) {
                                id = R.id.mCoordinatorLayout;
                                CoordinatorLayout mCoordinatorLayout = rootView.findViewById(id);
                                if (mCoordinatorLayout != null) {
                                    id = R.id.mCopyright;
                                    TextView mCopyright = rootView.findViewById(id);
                                    if (mCopyright != null) {
                                        id = R.id.mDrawImage;
                                        MaterialCardView mDrawImage = rootView.findViewById(id);
                                        if (mDrawImage != null) {
                                            id = R.id.mFbImge;
                                            ImageView mFbImge = rootView.findViewById(id);
                                            if (mFbImge != null) {
                                                id = R.id.mFbSubCard;
                                                CardView mFbSubCard = rootView.findViewById(id);
                                                if (mFbSubCard != null) {
                                                    id = R.id.mIconTxt;
                                                    RelativeLayout mIconTxt = rootView.findViewById(id);
                                                    if (mIconTxt != null) {
                                                        id = R.id.mIsBookmark;
                                                        ImageView mIsBookmark = rootView.findViewById(id);
                                                        if (mIsBookmark != null) {
                                                            id = R.id.mIsPlaylist;
                                                            ImageView mIsPlaylist = rootView.findViewById(id);
                                                            if (mIsPlaylist != null) {
                                                                id = R.id.mLinearBck;
                                                                LinearLayout mLinearBck = rootView.findViewById(id);
                                                                if (mLinearBck != null) {
                                                                    // The root is cast here, after 15 lookups have
                                                                    // succeeded and before mOcrLay. A root that is not a
                                                                    // NestedScrollView therefore throws a
                                                                    // ClassCastException only when those first 15
                                                                    // children exist; otherwise the missing-view error
                                                                    // comes first. The one cast value serves as both
                                                                    // rootView and mNestedDetails.
                                                                    NestedScrollView nestedScrollView = (NestedScrollView) rootView;
                                                                    id = R.id.mOcrLay;
                                                                    // Lookups 16 to 30 continue on the uncast rootView.
                                                                    // The cast changed only the declared type, not which
                                                                    // tree is searched.
                                                                    LinearLayout mOcrLay = rootView.findViewById(id);
                                                                    if (mOcrLay != null) {
                                                                        id = R.id.mPurportLayout;
                                                                        MaterialCardView mPurportLayout = rootView.findViewById(id);
                                                                        if (mPurportLayout != null) {
                                                                            id = R.id.mQuoteLay;
                                                                            MaterialCardView mQuoteLay = rootView.findViewById(id);
                                                                            if (mQuoteLay != null) {
                                                                                id = R.id.mText;
                                                                                TextView mText = rootView.findViewById(id);
                                                                                if (mText != null) {
                                                                                    id = R.id.mTpurport;
                                                                                    TextView mTpurport = rootView.findViewById(id);
                                                                                    if (mTpurport != null) {
                                                                                        id = R.id.mTranslateLayout;
                                                                                        MaterialCardView mTranslateLayout = rootView.findViewById(id);
                                                                                        if (mTranslateLayout != null) {
                                                                                            id = R.id.mTtranslate;
                                                                                            TextView mTtranslate = rootView.findViewById(id);
                                                                                            if (mTtranslate != null) {
                                                                                                id = R.id.mTverse;
                                                                                                TextView mTverse = rootView.findViewById(id);
                                                                                                if (mTverse != null) {
                                                                                                    id = R.id.mTxtBottom;
                                                                                                    TextView mTxtBottom = rootView.findViewById(id);
                                                                                                    if (mTxtBottom != null) {
                                                                                                        id = R.id.mTxtCenter;
                                                                                                        TextView mTxtCenter = rootView.findViewById(id);
                                                                                                        if (mTxtCenter != null) {
                                                                                                            id = R.id.mTxtTop;
                                                                                                            TextView mTxtTop = rootView.findViewById(id);
                                                                                                            if (mTxtTop != null) {
                                                                                                                id = R.id.mVerseLayout;
                                                                                                                LinearLayout mVerseLayout = rootView.findViewById(id);
                                                                                                                if (mVerseLayout != null) {
                                                                                                                    id = R.id.native_ad_container;
                                                                                                                    NativeAdLayout nativeAdContainer = rootView.findViewById(id);
                                                                                                                    if (nativeAdContainer != null) {
                                                                                                                        id = R.id.native_ad_second;
                                                                                                                        LinearLayout nativeAdSecond = rootView.findViewById(id);
                                                                                                                        if (nativeAdSecond != null) {
                                                                                                                            id = R.id.playerControls;
                                                                                                                            RelativeLayout playerControls = rootView.findViewById(id);
                                                                                                                            if (playerControls != null) {
                                                                                                                                // Arguments follow the constructor order, which
                                                                                                                                // matches the lookup order except for the added
                                                                                                                                // root: nestedScrollView fills both the first and
                                                                                                                                // the 17th places.
                                                                                                                                return new FragmentDetailBinding(nestedScrollView, chip1, chip2, chipGroup, controls, flAdplaceholder, mChptTxt, mCoordinatorLayout, mCopyright, mDrawImage, mFbImge, mFbSubCard, mIconTxt, mIsBookmark, mIsPlaylist, mLinearBck, nestedScrollView, mOcrLay, mPurportLayout, mQuoteLay, mText, mTpurport, mTranslateLayout, mTtranslate, mTverse, mTxtBottom, mTxtCenter, mTxtTop, mVerseLayout, nativeAdContainer, nativeAdSecond, playerControls);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. id then holds that lookup's R.id value,
        // which getResourceName turns into the package:type/name form shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
