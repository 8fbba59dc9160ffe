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

public final class FragmentDetailBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Chip chip1;

    @NonNull
    public final Chip chip2;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final PlayerControlView controls;

    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final TextView mChptTxt;

    @NonNull
    public final CoordinatorLayout mCoordinatorLayout;

    @NonNull
    public final TextView mCopyright;

    @NonNull
    public final MaterialCardView mDrawImage;

    @NonNull
    public final ImageView mFbImge;

    @NonNull
    public final CardView mFbSubCard;

    @NonNull
    public final RelativeLayout mIconTxt;

    @NonNull
    public final ImageView mIsBookmark;

    @NonNull
    public final ImageView mIsPlaylist;

    @NonNull
    public final LinearLayout mLinearBck;

    @NonNull
    public final NestedScrollView mNestedDetails;

    @NonNull
    public final LinearLayout mOcrLay;

    @NonNull
    public final MaterialCardView mPurportLayout;

    @NonNull
    public final MaterialCardView mQuoteLay;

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

    @NonNull
    public final LinearLayout mVerseLayout;

    @NonNull
    public final NativeAdLayout nativeAdContainer;

    @NonNull
    public final LinearLayout nativeAdSecond;

    @NonNull
    public final RelativeLayout playerControls;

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

    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDetailBinding bind(@NonNull View rootView) {
        int id = R.id.chip_1;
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
                            TextView textView = rootView.findViewById(id);
                            if (textView != null) {
                                id = R.id.mCoordinatorLayout;
                                CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
                                if (coordinatorLayout != null) {
                                    id = R.id.mCopyright;
                                    TextView textView2 = rootView.findViewById(id);
                                    if (textView2 != null) {
                                        id = R.id.mDrawImage;
                                        MaterialCardView materialCardView = rootView.findViewById(id);
                                        if (materialCardView != null) {
                                            id = R.id.mFbImge;
                                            ImageView imageView = rootView.findViewById(id);
                                            if (imageView != null) {
                                                id = R.id.mFbSubCard;
                                                CardView cardView = rootView.findViewById(id);
                                                if (cardView != null) {
                                                    id = R.id.mIconTxt;
                                                    RelativeLayout relativeLayout = rootView.findViewById(id);
                                                    if (relativeLayout != null) {
                                                        id = R.id.mIsBookmark;
                                                        ImageView imageView2 = rootView.findViewById(id);
                                                        if (imageView2 != null) {
                                                            id = R.id.mIsPlaylist;
                                                            ImageView imageView3 = rootView.findViewById(id);
                                                            if (imageView3 != null) {
                                                                id = R.id.mLinearBck;
                                                                LinearLayout linearLayout = rootView.findViewById(id);
                                                                if (linearLayout != null) {
                                                                    NestedScrollView nestedScrollView = (NestedScrollView) rootView;
                                                                    id = R.id.mOcrLay;
                                                                    LinearLayout linearLayout2 = rootView.findViewById(id);
                                                                    if (linearLayout2 != null) {
                                                                        id = R.id.mPurportLayout;
                                                                        MaterialCardView materialCardView2 = rootView.findViewById(id);
                                                                        if (materialCardView2 != null) {
                                                                            id = R.id.mQuoteLay;
                                                                            MaterialCardView materialCardView3 = rootView.findViewById(id);
                                                                            if (materialCardView3 != null) {
                                                                                id = R.id.mText;
                                                                                TextView textView3 = rootView.findViewById(id);
                                                                                if (textView3 != null) {
                                                                                    id = R.id.mTpurport;
                                                                                    TextView textView4 = rootView.findViewById(id);
                                                                                    if (textView4 != null) {
                                                                                        id = R.id.mTranslateLayout;
                                                                                        MaterialCardView materialCardView4 = rootView.findViewById(id);
                                                                                        if (materialCardView4 != null) {
                                                                                            id = R.id.mTtranslate;
                                                                                            TextView textView5 = rootView.findViewById(id);
                                                                                            if (textView5 != null) {
                                                                                                id = R.id.mTverse;
                                                                                                TextView textView6 = rootView.findViewById(id);
                                                                                                if (textView6 != null) {
                                                                                                    id = R.id.mTxtBottom;
                                                                                                    TextView textView7 = rootView.findViewById(id);
                                                                                                    if (textView7 != null) {
                                                                                                        id = R.id.mTxtCenter;
                                                                                                        TextView textView8 = rootView.findViewById(id);
                                                                                                        if (textView8 != null) {
                                                                                                            id = R.id.mTxtTop;
                                                                                                            TextView textView9 = rootView.findViewById(id);
                                                                                                            if (textView9 != null) {
                                                                                                                id = R.id.mVerseLayout;
                                                                                                                LinearLayout linearLayout3 = rootView.findViewById(id);
                                                                                                                if (linearLayout3 != null) {
                                                                                                                    id = R.id.native_ad_container;
                                                                                                                    NativeAdLayout nativeAdLayout = rootView.findViewById(id);
                                                                                                                    if (nativeAdLayout != null) {
                                                                                                                        id = R.id.native_ad_second;
                                                                                                                        LinearLayout linearLayout4 = rootView.findViewById(id);
                                                                                                                        if (linearLayout4 != null) {
                                                                                                                            id = R.id.playerControls;
                                                                                                                            RelativeLayout relativeLayout2 = rootView.findViewById(id);
                                                                                                                            if (relativeLayout2 != null) {
                                                                                                                                return new FragmentDetailBinding(nestedScrollView, chip1, chip2, chipGroup, controls, flAdplaceholder, textView, coordinatorLayout, textView2, materialCardView, imageView, cardView, relativeLayout, imageView2, imageView3, linearLayout, nestedScrollView, linearLayout2, materialCardView2, materialCardView3, textView3, textView4, materialCardView4, textView5, textView6, textView7, textView8, textView9, linearLayout3, nativeAdLayout, linearLayout4, relativeLayout2);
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
