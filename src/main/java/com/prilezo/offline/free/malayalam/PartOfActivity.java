/*
 * Hosts a four-tab pager of fragments for one chapter and ends by returning a result intent to the
 * activity that started it. Item-click callbacks from the fragments and adapters each finish the
 * activity with RESULT_OK and a "passFrom" code: 1 when a chapter and sloka are chosen, 2 when a
 * saved item is opened, and 3 for the empty-state button. Toolbar menu actions wipe bookmarks or
 * notes in the DataBaseUser opened in onCreate, after the user confirms. A connectivity receiver,
 * live between onStart and onStop, rebuilds the banner ad on each broadcast while online, picking
 * a Google or Facebook banner from shared preferences.
 */
package com.prilezo.offline.free.malayalam;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.prilezo.offline.free.malayalam.ui.main.SectionsPagerAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;

public class PartOfActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, ReferenceFragment.onEmtyClick,
    FavoriteFragment.onEmtyClick, SlokamAdapter.onReadClick, FavoriteAdapter.onReadClick, ReferenceAdapter.onReadClick,
    ChapterPageAdapter.IChapterClicked {
    public Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabs;
    /**
     * Icons for tabs 0 to 3 in pager order. setupTabIcons reads all four and assumes the adapter
     * yields at least four tabs, since getTabAt returns null past the last one.
     */
    private int[] tabIcons = { R.drawable.baseline_format_indent_increase_white_24dp, R.drawable.baseline_playlist_play_white_24dp ,
            R.drawable.baseline_favorite_white_24dp,R.drawable.baseline_list_alt_white_24dp} ;
    private DataBaseUser mDB;
    private SectionsPagerAdapter sectionsPagerAdapter;
    /**
     * Set by a fragment that wants to know when the screen is left. onBackPressed calls it just
     * before finishing, and it stays null until someone sets it.
     */
    private PlayerRefreshListener playerRefreshListener;

    public PlayerRefreshListener getPlayerRefreshListener() {
        return playerRefreshListener;
    }

    public void setPlayerRefreshListener(PlayerRefreshListener playerRefreshListener) {
        this.playerRefreshListener = playerRefreshListener;
    }
    private LinearLayout mAdLayout;
    public AdRequest adRequest;
    /**
     * Google banner, created by initAdView and recreated on each online broadcast. onPause,
     * onResume and onDestroy drive its lifecycle.
     */
    public com.google.android.gms.ads.AdView mAddView;
    /**
     * Facebook banner from showBanner. Only onDestroy and the connectivity receiver destroy it,
     * and it gets no pause or resume calls.
     */
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_of);
        toolbar = findViewById(R.id.id_toolbar);
        mAdLayout = findViewById(R.id.mAdId);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.app_name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Opened before the menu handlers are registered, because the dialogs' positive buttons
        // write through mDB.
        setDB();
       // Falls back to chapter 1 when the caller passes no "chapterID" extra. The adapter receives
       // this value to build its pages.
       int chapterId = getIntent().getIntExtra("chapterID",1);
        sectionsPagerAdapter =
                new SectionsPagerAdapter(this, getSupportFragmentManager(),chapterId);
         viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
         tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
        // Icons go on after setupWithViewPager, which builds the tab objects from the adapter.
        setupTabIcons();
        // The first tab starts selected but the listener is attached later, so onTabSelected never
        // runs for it and its icon is tinted white here by hand.
        tabs.getTabAt(0).getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        tabs.setSelectedTabIndicatorColor(Color.parseColor("#E91E63"));
        tabs.setTabTextColors(Color.parseColor("#000000"), Color.parseColor("#ffffff"));
        // Captured once and mutated by the tab listener below. The same params object stays
        // attached to the toolbar.
        AppBarLayout.LayoutParams params =(AppBarLayout.LayoutParams)toolbar.getLayoutParams();
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                // Only the first tab keeps the toolbar. On any other tab it is hidden and set to
                // no-scroll, and returning to tab 0 restores scroll plus enter-always, so it hides
                // when scrolling down and reappears when scrolling up.
                if(tab.getPosition() != 0) {
                    toolbar.setVisibility(View.GONE);
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
                }else{

                    toolbar.setVisibility(View.VISIBLE);
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected tabs go back to a black tint, matching the black unselected text
                // colour set above.
                tab.getIcon().setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Both delete actions ask first. The negative button only dismisses, so nothing is
                // removed unless the user confirms.
                switch(menuItem.getItemId()){
                    case R.id.bookmark_delete:
                        new com.afollestad.materialdialogs.MaterialDialog.Builder(PartOfActivity.this)
                                .content(getResources().getString(R.string.delete_bookmark_alart_content))
                                .positiveText(getResources().getString(R.string.DONE))
                                .negativeText(getResources().getString(R.string.CANCEL))
                                .onNegative(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        mDB.deleteAllBookmark();
                                        // Favourites live at pager position 2. The fragment is
                                        // fetched by the tag the pager gives it,
                                        // "android:switcher:<pager id>:<position>", and is
                                        // refreshed only if it has already been created; then the
                                        // pager jumps to that tab.
                                        if(sectionsPagerAdapter != null && getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":2") != null){
                                            ((FavoriteFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":2")).refresh();
                                        }
                                        viewPager.setCurrentItem(2);
                                        dialog.dismiss();

                                    }
                                })
                                .show();
                        break;
                    case R.id.notes_delete:
                        new com.afollestad.materialdialogs.MaterialDialog.Builder(PartOfActivity.this)
                                .content(getResources().getString(R.string.delete_notes_alart_content))
                                .positiveText(getResources().getString(R.string.DONE))
                                .negativeText(getResources().getString(R.string.CANCEL))
                                .onNegative(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // Notes are cleared without refreshing any fragment
                                        // directly; the pager just moves to position 1.
                                        mDB.deleteAllNotes();
                                        viewPager.setCurrentItem(1);
                                        dialog.dismiss();

                                    }
                                })
                                .show();
                        break;

                }
                return false;
            }
        });



    }
    private void setupTabIcons() {

        tabs.getTabAt(0).setIcon(tabIcons[0]);
        tabs.getTabAt(1).setIcon(tabIcons[1]);
        tabs.getTabAt(2).setIcon(tabIcons[2]);
        tabs.getTabAt(3).setIcon(tabIcons[3]);
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow routes through onBackPressed, so the player refresh listener fires for
            // both the arrow and the system back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Notify first, because super.onBackPressed finishes the activity.
        if (getPlayerRefreshListener() != null) {
            getPlayerRefreshListener().onRefresh();
        }
        super.onBackPressed();
    }
    /**
     * Creates and then opens the user database. If either step throws IOException, the trace is
     * printed and the activity carries on with mDB in whatever state it reached.
     */
    private void setDB() {
        try{
            mDB = new DataBaseUser(this);
            mDB.CreateDataBase();
            mDB.OpenDataBase();

        } catch (IOException e){
            e.printStackTrace();
        }
    }
    @Override
    public void mRead(int id, int chapterId) {
        // Result for passFrom 2: the item id goes in "pass_id" and its chapter in "pass_chapter",
        // and the caller reads them after finish.
        Intent intent = new Intent();
        intent.putExtra("passFrom", 2);
        intent.putExtra("pass_id", id);
        intent.putExtra("pass_chapter",chapterId);
        setResult(RESULT_OK,intent);
        finish();
    }


    //Load the banner AD in the desired layout
    private void initAdView() {


        // Google banner path, used when the "app_banner" preference is "yes". The layout becomes
        // visible only in onAdLoaded, and a failed load leaves it as it was.
        mAddView = new com.google.android.gms.ads.AdView(this);
        mAddView.setAdUnitId(AppUtils.AppSharedPreferenceUtility.getInstance(this).getString("banner_id"));
        mAddView.setAdSize(AdSize.BANNER);
        adRequest = new AdRequest.Builder().build();
        mAddView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdLayout.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(int i) {
            }
        });
        mAddView.loadAd(adRequest);

        mAdLayout.addView(mAddView);
    }
    //Load the facebook AD in the desired layout
    public void showBanner() {
        // Facebook banner path, used when "app_banner" is not "yes". It reads the same "banner_id"
        // preference as the Google path, and the view is added before loading, so onAdLoaded only
        // needs to reveal the layout.
        adView = new AdView(this,
                AppUtils.AppSharedPreferenceUtility.getInstance(this).getString("banner_id"),
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        mAdLayout.addView(adView);
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }
            @Override
            public void onAdLoaded(Ad ad) {
                mAdLayout.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdClicked(Ad ad) {

            }
            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        adView.loadAd();
    }
    @Override
    public void onPause() {
        // Only the Google banner is paused and resumed. Pausing happens before super.onPause, and
        // resuming after super.onResume.
        if (mAddView != null) {
            mAddView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAddView != null) {
            mAddView.resume();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so the pair stays balanced. While the
        // activity is stopped, connectivity changes are not seen and ads are not rebuilt.
        registerReceiver(mConnectivityChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(mConnectivityChangeReceiver);
    }

    @Override
    public void onDestroy(){
        // Both banners are destroyed here; either may be null if its path never ran.
        if (mAddView != null) {
            mAddView.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();}

    private final BroadcastReceiver mConnectivityChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            // On each broadcast while online, old banners are destroyed and removed first, so a
            // reconnect leaves only the newly created ad view in mAdLayout. Offline broadcasts
            // change nothing.
            if (NetworkHelper.isOnline(context)) {

                if (mAdLayout.getChildCount() > 0) {

                    if (mAddView != null) {
                        mAddView.destroy();
                    }
                    if (adView != null) {
                        adView.destroy();
                    }
                    mAdLayout.removeAllViews();
                }
                // Ads load only when "ad_enable" equals "yes", ignoring case, and the "ADDFRE"
                // flag is true. Then "app_banner" picks the Google banner on "yes" and the
                // Facebook banner otherwise.
                if (AppUtils.AppSharedPreferenceUtility.getInstance(PartOfActivity.this)
                        .getString("ad_enable").equalsIgnoreCase("yes") && AppUtils.AppSharedPreferenceUtility.getInstance(PartOfActivity.this).getBoolean("ADDFRE")) {
                    if (AppUtils.AppSharedPreferenceUtility.getInstance(PartOfActivity.this)
                            .getString("app_banner").equalsIgnoreCase("yes")) {
                        initAdView();
                    }else{
                        showBanner();
                    }
                }
            }
        }
    };
    @Override
    public void onChapterClicked(int mChapter,int mSloka) {
        // Result for passFrom 1: the chapter number goes in "chapter" and the sloka in "id".
        Intent intent = new Intent();
        intent.putExtra("passFrom", 1);
        intent.putExtra("chapter", mChapter);
        intent.putExtra("id", mSloka);
        setResult(RESULT_OK,intent);
        finish();

    }

    @Override
    public void onClickButton() {
        // Result for passFrom 3 carries no other extras and comes from the empty-state button
        // callback of the reference and favourite fragments.
        Intent intent = new Intent();
        intent.putExtra("passFrom", 3);
        setResult(RESULT_OK,intent);
        finish();

    }


    /**
     * Callback for leaving the screen, invoked from onBackPressed before the activity finishes.
     */
    public interface PlayerRefreshListener {
        void onRefresh();
    }

}
