/*
 * Splash screen that colours itself from the stored day/night setting, fetches remote app settings
 * through Retrofit and then always hands over to MainActivity. initFromServer is the single exit
 * path. A successful response copies the first record's fields into shared preferences. A false
 * status, an exception while reading the response, a network failure or being offline writes
 * fallback ad values instead, and every branch then starts MainActivity and finishes. mHandler is
 * shared with onDestroy, which drops the delayed offline runnable if the screen closes first.
 * animate and iSFirstTime give a second route that opens the local database on a background thread
 * before calling initFromServer.
 */
package com.prilezo.offline.free.malayalam;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainScreen extends AppCompatActivity {

    /**
     * Splash length in ms; the offline path waits DISPLAY_LENGTH - 1000, that is 4000 ms.
     */
    private final int DISPLAY_LENGTH = 5000;

    private Handler mHandler;

    public AppDataInterConnection dataInterConnection;
    private DataBaseUser mDB;

    /**
     * Preference key; LanguageActivity writes false under it when the user continues.
     */
    public static final String DATA_SET = "is_selected_language";

    public static final int STARTUP_DELAY = 300;
    public static final int ANIM_ITEM_DURATION = 1000;
    public static final int ITEM_DELAY = 300;

    private boolean animationStarted = false;

    private RelativeLayout mSplashmain;
    private TextView mAppname;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme runs before super.onCreate and setContentView so the splash theme applies to
        // the views inflated from the layout.
        setTheme(R.style.AppThemeSplash);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        mSplashmain = findViewById(R.id.mSplashmain);
        mAppname = findViewById(R.id.mAppname);

        // A false DayNightMode gives a black status bar and background with white text; true gives
        // the reverse.
        if (!AppUtils.AppSharedPreferenceUtility.getInstance(this).getBoolean("DayNightMode")) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
            mSplashmain.setBackgroundColor(getResources().getColor(R.color.black));
            mAppname.setTextColor(getResources().getColor(R.color.white));
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            mSplashmain.setBackgroundColor(getResources().getColor(R.color.white));
            mAppname.setTextColor(getResources().getColor(R.color.black));
        }
        // the ads are on unless bought or within the invites' ad-free days (to inviteDate)
        if (!AppUtils.AppSharedPreferenceUtility.getInstance(this).getBooleanSettings("adfreePurchased")
                && AppUtils.getCurrentDate().compareTo(AppUtils.AppSharedPreferenceUtility.getInstance(this).getString("inviteDate")) > 0) {
            // ADDFRE is only ever set to true here; this screen never clears it.
            AppUtils.AppSharedPreferenceUtility.getInstance(this).setBoolean("ADDFRE", true);
        }

        mHandler = new Handler();
        // The API client must exist before initFromServer, which uses dataInterConnection at once
        // when the device is online.
        dataInterConnection = AppDataApiCall.getClient().create(AppDataInterConnection.class);
        initFromServer();
    }

    /**
     * Creates and opens the database through DataBaseUser and runs on the iSFirstTime worker
     * thread. An IOException from either step is only printed, so mDB can be assigned without an
     * open database.
     */
    private void setDB() {

        try {
            mDB = new DataBaseUser(this);
            mDB.CreateDataBase();
            mDB.OpenDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs setDB off the main thread, then calls initFromServer from onPostExecute on the main
     * thread, so the server request starts only after the database step has returned.
     */
    public class iSFirstTime extends AsyncTask<String, Void, String> {

        private iSFirstTime() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public String doInBackground(String... params) {
            setDB();
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            initFromServer();
        }

        @Override
        public void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Staggers each child of R.id.container: child i starts after ITEM_DELAY * i + 500 ms, so the
     * third child (i = 2) starts at 1100 ms. Buttons grow to full scale over 500 ms, while other
     * views move 50 px down and fade to full opacity over ANIM_ITEM_DURATION. iSFirstTime is then
     * launched without waiting for the animations to end.
     */
    private void animate() {
        ViewGroup container = findViewById(R.id.container);

        for (int i = 0, l = container.getChildCount(); i < l; i++) {
            View v = container.getChildAt(i);

            final ViewPropertyAnimatorCompat viewAnimator;

            if (!(v instanceof Button)) {
                viewAnimator = ViewCompat.animate(v)
                        .translationY(50)
                        .alpha(1)
                        .setStartDelay((ITEM_DELAY * i) + 500)
                        .setDuration(ANIM_ITEM_DURATION);
            } else {
                viewAnimator = ViewCompat.animate(v)
                        .scaleY(1)
                        .scaleX(1)
                        .setStartDelay((ITEM_DELAY * i) + 500)
                        .setDuration(500);
            }

            viewAnimator.setInterpolator(new DecelerateInterpolator()).start();
        }

        new iSFirstTime().execute("");

    }

    /**
     * Retrofit runs both callbacks on the Android main thread, so they can write preferences and
     * start activities directly.
     */
    public void initFromServer() {
        if (NetworkHelper.isOnline(this)) {
            // The request sends the package name and the facebook_app_id string resource as its
            // two parameters.
            Call<AppDataInfoBase> call = dataInterConnection.getAppDataList(getApplicationContext().getPackageName(), getResources().getString(R.string.facebook_app_id));
            call.enqueue(new Callback<AppDataInfoBase>() {
                @Override
                public void onResponse(Call<AppDataInfoBase> call, Response<AppDataInfoBase> response) {
                    AppDataInfoBase resource = response.body();
                    // A null body, a null data list or an empty list throws a NullPointerException
                    // or IndexOutOfBoundsException inside this try and ends in the catch fallback.
                    try {
                        boolean status = resource.status;
                        List<AppDataInfoBase.Datum> data = resource.data;
                        String dataText = "onResponse: " + data.toString();
                        if (status) {
                            // Only the first record is read, and any further entries in data are
                            // ignored. Twelve keys are written here but the fallbacks write only
                            // five, so keys such as audio_uri and database_pass keep whatever an
                            // earlier successful launch stored.
                            AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("ad_enable", data.get(0).adenable);
                            AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("banner_id", data.get(0).bannerid);
                            AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("interstital_id", data.get(0).interstitialid);
                            AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("fb_app_invite", data.get(0).fbinvite);
                            AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("app_native", data.get(0).enablenative);
                            AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("app_banner", data.get(0).enablebanner);
                            AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("native_id", data.get(0).nativeid);
                            AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("gitaadunitrewardid", data.get(0).rewardid);
                            AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("gitaadunitAppID", data.get(0).appid);
                            AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("audio_status", data.get(0).audio_status);
                            AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("audio_uri", data.get(0).audio_uri);
                            AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("database_pass", data.get(0).data_key);

                            Intent main = new Intent(MainScreen.this, MainActivity.class);
                            startActivity(main);
                            finish();
                        } else {
                            // A false status is handled like a failure: the five ad keys get their
                            // fallback strings and MainActivity still opens.
                            AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("ad_enable", "yes");
                            AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("banner_id", "YOUR_BANNER_AD_UNIT_ID");
                            AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("interstital_id", "YOUR_INTERSTITIAL_AD_UNIT_ID");
                            AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("gitaadunitrewardid", "YOUR_REWARDED_AD_UNIT_ID");
                            AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("gitaadunitAppID", "YOUR_ADMOB_APP_ID");

                            Intent main = new Intent(MainScreen.this, MainActivity.class);
                            startActivity(main);
                            finish();
                        }
                    } catch (Exception ex) {
                        // Any exception while reading the response gets the same fallback and
                        // hand-over as a false status.
                        ex.printStackTrace();
                        AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("ad_enable", "yes");
                        AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("banner_id", "YOUR_BANNER_AD_UNIT_ID");
                        AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("interstital_id", "YOUR_INTERSTITIAL_AD_UNIT_ID");
                        AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("gitaadunitrewardid", "YOUR_REWARDED_AD_UNIT_ID");
                        AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("gitaadunitAppID", "YOUR_ADMOB_APP_ID");

                        Intent main = new Intent(MainScreen.this, MainActivity.class);
                        startActivity(main);
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<AppDataInfoBase> call, Throwable t) {
                    AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("ad_enable", "yes");
                    AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("banner_id", "YOUR_BANNER_AD_UNIT_ID");
                    AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("interstital_id", "YOUR_INTERSTITIAL_AD_UNIT_ID");
                    AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("gitaadunitrewardid", "YOUR_REWARDED_AD_UNIT_ID");
                    AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("gitaadunitAppID", "YOUR_ADMOB_APP_ID");

                    Intent main = new Intent(MainScreen.this, MainActivity.class);
                    startActivity(main);
                    finish();
                }
            });
        } else {
            // When offline no request is made; after 4000 ms the fallback values are written and
            // MainActivity starts.
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("ad_enable", "yes");
                    AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("banner_id", "YOUR_BANNER_AD_UNIT_ID");
                    AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("interstital_id", "YOUR_INTERSTITIAL_AD_UNIT_ID");
                    AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("gitaadunitrewardid", "YOUR_REWARDED_AD_UNIT_ID");
                    AppUtils.AppSharedPreferenceUtility.getInstance(MainScreen.this).putString("gitaadunitAppID", "YOUR_ADMOB_APP_ID");

                    Intent mainIntent = new Intent(MainScreen.this, MainActivity.class);
                    startActivity(mainIntent);
                    finish();
                }
            }, DISPLAY_LENGTH - 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mHandler != null) {
            // Passing null removes every pending callback and message, so the delayed offline
            // runnable cannot start MainActivity after this activity is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
