/*
 * Shows the chapter list for the saved language in a RecyclerView, opened on and scrolled to the
 * chapter number given to newInstance. That number travels through the fragment arguments and is
 * read in onCreateView. It is used in onStart after the database is reopened and the list
 * reloaded, so every start rebuilds the adapter from fresh data. The fragment also holds code that
 * loads a native ad through the Facebook Audience Network library and fills a card layout with the
 * ad's fields.
 */
package com.prilezo.offline.free.malayalam;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {

    private Context mContext;

    /**
     * scrollPosition is a one-based chapter number and must be at least 1, because setData uses it
     * minus one as a list index.
     */
    public static HomeFragment newInstance(int scrollPosition) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt("num", scrollPosition);
        fragment.setArguments(args);
        return fragment;
    }

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private ArrayList<GitaModel> mVerseList;
    private TextView mEmtyText;
    private DataBaseUser mDB;
    private int mScrollPos;
    private NativeAdLayout nativeAdLayout;
    private NativeAd nativeAd;
    private CardView adView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on the arguments bundle set by newInstance.
        mScrollPos = getArguments().getInt("num");
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are bound here, before onStart uses mRecyclerView in setData.
        findViews(view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // mContext is assigned only here, so setData and the ad methods need onStart to have run
        // first.
        mContext = getActivity();
        setDB();
        setData();
    }

    private void loadNativeAd() {
        nativeAd = new NativeAd(mContext, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad other than the one the fragment currently holds,
                // such as an earlier request after nativeAd was replaced.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });

        nativeAd.loadAd();
    }

    private void inflateAd(NativeAd nativeAd) {

        // Drops any earlier view registration before the ad is bound to the new card.
        nativeAd.unregisterView();

        adView = (CardView) LayoutInflater.from(mContext)
                .inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // Clears whatever the inflated layout placed in the choices container and puts the options
        // view first.
        AdOptionsView adOptionsView = new AdOptionsView(mContext, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button respond to taps; the media and icon views
        // are passed separately for the library to fill.
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    private void findViews(View view) {
        mRecyclerView = view.findViewById(R.id.my_recycler_view);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    public void setData() {
        // The language falls back to 25 when none is saved; HomeAdapter later writes selection
        // flags into the returned list.
        mVerseList = mDB.getBooks(AppUtils.AppSharedPreferenceUtility.getInstance(mContext).getInt("language_selection", 25));
        // The same index both expands that chapter and scrolls to it; for example, num 3 expands
        // and shows the third row.
        mAdapter = new HomeAdapter(getActivity(), mScrollPos-1, mVerseList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.scrollToPosition(mScrollPos-1);

    }


    private void setDB() {
        try {
            // Closes the connection from an earlier start before opening a new one, so repeated
            // starts leave one open DataBaseUser; on IOException the new instance is kept but may
            // not be open.
            if (mDB != null)
                mDB.close();
            mDB = new DataBaseUser(getActivity());
            mDB.CreateDataBase();
            mDB.OpenDataBase();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

}
