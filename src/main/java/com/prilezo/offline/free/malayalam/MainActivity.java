/*
 * Shows one verse at a time, read from the DataBaseUser database in the language chosen in
 * preferences, and lets the user step through verses, bookmark them, add them to the playlist,
 * share them and open the other screens. mGitaId is the shared state: each navigation path sets it
 * through showVerse(int), which clears the fragment back stack and redraws the verse from the
 * database. The drawer opens fragments over the verse view, and results from PartOfActivity come
 * back through onActivityResult with an id to show. At start it also sets up in-app billing to
 * cache the ad-free price. When AdFreeFragment reports a click, it runs the purchase or the
 * restore and hides the bottom ad view once the ads are removed.
 */
package com.prilezo.offline.free.malayalam;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;
import com.prilezo.offline.free.malayalam.InApputils.IabException;
import com.prilezo.offline.free.malayalam.InApputils.IabHelper;
import com.prilezo.offline.free.malayalam.InApputils.IabResult;

import java.io.IOException;

public class MainActivity extends AppCompatActivity implements View.OnClickListener,
        NavigationView.OnNavigationItemSelectedListener, SearchPageAdapter.IChapterClicked,
        ReadingAdapter.onTitleClicked, AdFreeFragment.AdFreeClicked {

    /**
     * Request code for PartOfActivity; the purchase flow uses BUY_REQUEST so the billing helper
     * can tell its result apart.
     */
    private static final int PART_OF_REQUEST = 100;
    private static final int BUY_REQUEST = 101;
    private static final String SKU_REMOVE_ADS = "remove_ads";

    private DataBaseUser mDB;
    private DrawerLayout mDrawer;
    private GitaContentModel mVerseModel;
    /**
     * Row id of the verse on screen; the navigation buttons treat consecutive ids within a chapter
     * as consecutive verses.
     */
    private int mGitaId;
    private int mLangId;

    private TextView mChptTxt, mHeadertitle, mTverse, mTtranslate, mTpurport;
    private ImageView mIsBookmark, mIsPlaylist;
    private RelativeLayout mAdBottomView;
    private IabHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mDrawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawer, toolbar, R.string.app_name, R.string.app_name);
        mDrawer.addDrawerListener(toggle);
        toggle.syncState();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

        mChptTxt = findViewById(R.id.mChptTxt);
        mHeadertitle = findViewById(R.id.mHeadertitle);
        mTverse = findViewById(R.id.mTverse);
        mTtranslate = findViewById(R.id.mTtranslate);
        mTpurport = findViewById(R.id.mTpurport);
        mIsBookmark = findViewById(R.id.mIsBookmark);
        mIsPlaylist = findViewById(R.id.mIsPlaylist);
        mAdBottomView = findViewById(R.id.mAdBottomView);

        // All the listed views share this activity as their click listener, and onClick tells them
        // apart by id.
        for (int id : new int[]{R.id.fabLeft, R.id.fabRight, R.id.mDetailBookmark, R.id.mDetailPlay,
                R.id.mDetailShare, R.id.mRelativeChapterSelect, R.id.mLanguageSelect}) {
            findViewById(id).setOnClickListener(this);
        }

        // The database must be open before the id lookups below.
        setDB();
        // Language id from preferences, 25 when none was stored.
        mLangId = AppUtils.AppSharedPreferenceUtility.getInstance(this).getInt("language_selection", 25);
        // Starts at the first verse of chapter 1 in that language.
        mGitaId = mDB.getIdMin(1, mLangId);
        showVerse();

        startService(new Intent(this, NotifyingDailyService.class));

        mHelper = new IabHelper(this);
        // Setup finishes asynchronously; on success the formatted price is stored under
        // adfreePrice.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                if (result.isSuccess()) {
                    try {
                        AppUtils.AppSharedPreferenceUtility.getInstance(MainActivity.this).putString("adfreePrice", mHelper.querySkuPrice(SKU_REMOVE_ADS));
                    } catch (IabException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unbinds the billing service, then closes the database, before the activity goes away.
        mHelper.dispose();
        mDB.close();
        super.onDestroy();
    }

    private void setDB() {
        try {
            mDB = new DataBaseUser(this);
            mDB.CreateDataBase();
            mDB.OpenDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String strip(String text) {
        // Removes tags one at a time (non-greedy), drops &nbsp; and trims, so "<p>Text&nbsp;</p> "
        // becomes "Text".
        return text.replaceAll("\\<.*?>", "").replaceAll("&nbsp;", "").trim();
    }

    private void showVerse() {
        mVerseModel = mDB.getSingleDetail(mGitaId).get(0);
        int chapter = Integer.parseInt(mVerseModel.getChapter());
        mChptTxt.setText(chapter + ":" + mVerseModel.getVerse());
        mHeadertitle.setText(mDB.getBookName(chapter, mLangId));
        mTverse.setText(strip(mVerseModel.getText()));
        mTtranslate.setText(strip(mVerseModel.getTranslation()));
        mTpurport.setText(strip(mVerseModel.getPurport()));
        // The indicators follow the database, so showVerse is called again after a bookmark or
        // playlist insert to update them.
        mIsBookmark.setVisibility(mDB.isBookMarkExist(mGitaId) ? View.VISIBLE : View.GONE);
        mIsPlaylist.setVisibility(mDB.isPlaylistExist(mGitaId) ? View.VISIBLE : View.GONE);
    }

    private void showVerse(int gitaId) {
        // Pops every fragment so the verse view is visible again after a jump from search, reading
        // or bookmarks.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        mGitaId = gitaId;
        showVerse();
    }

    private void showFragment(Fragment fragment) {
        // Each drawer screen is pushed on the back stack, so Back pops the last one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onClick(View view) {
        int chapter = Integer.parseInt(mVerseModel.getChapter());
        switch (view.getId()) {
            case R.id.fabRight:
                // Moves to the next id while inside the chapter, else to the first id of the next
                // chapter; at the last verse of chapter 18 nothing happens. For example, at the
                // highest id of chapter 3 it jumps to getIdMin(4, mLangId).
                if (mGitaId < mDB.getIdMax(chapter, mLangId)) {
                    showVerse(mGitaId + 1);
                } else if (chapter < 18) {
                    showVerse(mDB.getIdMin(chapter + 1, mLangId));
                }
                break;
            case R.id.fabLeft:
                // Mirrors fabRight: it steps back to the last id of the previous chapter, and at
                // the first verse of chapter 1 nothing happens.
                if (mGitaId > mDB.getIdMin(chapter, mLangId)) {
                    showVerse(mGitaId - 1);
                } else if (chapter > 1) {
                    showVerse(mDB.getIdMax(chapter - 1, mLangId));
                }
                break;
            case R.id.mDetailBookmark:
                mDB.insertBookMarks(mVerseModel);
                showVerse();
                break;
            case R.id.mDetailPlay:
                mDB.insertPlaylist(mVerseModel);
                showVerse();
                break;
            case R.id.mDetailShare:
                AppUtils.shareIntent(this, mVerseModel);
                break;
            case R.id.mRelativeChapterSelect:
                // The result is handled under PART_OF_REQUEST in onActivityResult.
                startActivityForResult(new Intent(this, PartOfActivity.class).putExtra("chapterID", chapter), PART_OF_REQUEST);
                break;
            case R.id.mLanguageSelect:
                startActivity(new Intent(this, LanguageActivity.class));
                // finish() removes this screen, so Back from the language screen does not return
                // here.
                finish();
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_search:
                showFragment(new FindFragment());
                break;
            case R.id.nav_reading:
                showFragment(new ReadingFragment());
                break;
            case R.id.nav_images:
                showFragment(new ImageFragment());
                break;
            case R.id.nav_adfree:
                showFragment(new AdFreeFragment());
                break;
            case R.id.nav_bookmarks:
                startActivityForResult(new Intent(this, PartOfActivity.class).putExtra("chapterID",
                        Integer.parseInt(mVerseModel.getChapter())), PART_OF_REQUEST);
                break;
        }
        // Every item closes the drawer and is reported as handled, including ids the switch does
        // not list.
        mDrawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the billing helper first; it reacts only to the purchase flow's
        // request code, so PART_OF_REQUEST results pass on to the switch below.
        mHelper.handleActivityResult(requestCode, resultCode, data);
        if (requestCode != PART_OF_REQUEST || resultCode != RESULT_OK || data == null) {
            return;
        }
        // passFrom selects where the id is read: 1 uses "id", 2 uses "pass_id", and 3 keeps the
        // current verse but redraws it and pops the fragments; a missing id extra falls back to
        // mGitaId, and other values do nothing.
        switch (data.getIntExtra("passFrom", 0)) {
            case 1:
                showVerse(data.getIntExtra("id", mGitaId));
                break;
            case 2:
                showVerse(data.getIntExtra("pass_id", mGitaId));
                break;
            case 3:
                showVerse(mGitaId);
                break;
        }
    }

    @Override
    public void onChapterClicked(int mChapterClick, int id) {
        showVerse(id);
    }

    @Override
    public void titleClicked(int mChapter, String mtitle) {
        // Maps any positive chapter number onto 1..18 before the lookup: 5 stays 5, 19 becomes 1,
        // and 36 becomes 18.
        showVerse(mDB.getIdMin((mChapter - 1) % 18 + 1, mLangId));
    }

    @Override
    public void chapterClick(GitaModel mmodel) {
        // getChapterCount is used as the verse row id here.
        showVerse(mmodel.getChapterCount());
    }

    @Override
    public void mFromAdFreeClicked(int click) {
        // Click codes from AdFreeFragment: 1 buys, 2 restores an earlier purchase, and 3 only
        // hides the bottom ad view.
        if (click == 1) {
            mHelper.launchPurchaseFlow(this, SKU_REMOVE_ADS, BUY_REQUEST, new IabHelper.OnIabPurchaseFinishedListener() {
                @Override
                public void onIabPurchaseFinished(IabResult result) {
                    // ITEM_ALREADY_OWNED counts as bought, so an account that already owns the
                    // product gets the ads removed without paying again.
                    if (result.isSuccess() || result.getResponse() == IabHelper.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED) {
                        removeAds();
                    }
                }
            });
        } else if (click == 2) {
            try {
                // Restore checks Play's list of owned products; nothing happens if the product is
                // not in it or the query fails.
                if (mHelper.queryOwnedSkus().contains(SKU_REMOVE_ADS)) {
                    removeAds();
                }
            } catch (IabException e) {
                e.printStackTrace();
            }
        } else if (click == 3) {
            mAdBottomView.setVisibility(View.GONE);
        }
    }

    // A purchase removes the ads for good: the invites' 30 days do not end it
    private void removeAds() {
        AppUtils.AppSharedPreferenceUtility.getInstance(this).setBooleanSettings("adfreePurchased", true);
        // Sets both keys: ADDFRE false turns the ads off, and adfreePurchased records that this
        // came from a purchase.
        AppUtils.AppSharedPreferenceUtility.getInstance(this).setBoolean("ADDFRE", false);
        // Reuses click code 3 to hide the bottom ad view at once.
        mFromAdFreeClicked(3);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, instead of leaving the screen or popping a fragment.
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
