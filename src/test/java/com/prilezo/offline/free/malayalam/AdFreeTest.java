/*
 * Drives MainActivity's ad-free screen and the app's start-up through Robolectric to check how ads
 * get removed and how they come back. setUp resets the shared preferences to a user who still has
 * ads, and registers a billing service for Play's package that IabHelper binds and talks to.
 * Purchases go through launchPurchaseFlow and onActivityResult, and invites go through the
 * Facebook share result. The ADDFRE flag and the bottom ad view show the outcome.
 */
package com.prilezo.offline.free.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.vending.billing.BillingService;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.internal.NativeProtocol;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AdFreeTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppUtils.AppSharedPreferenceUtility prefs = AppUtils.AppSharedPreferenceUtility.getInstance(app);
    private MainActivity main;

    @Before
    public void setUp() {
        // the settings outlive a test: start from a user who has not removed the ads
        prefs.putInt("invitecount", 0);
        prefs.putString("fb_app_invite", "yes");
        prefs.setBoolean("ADDFRE", true);
        prefs.setBooleanSettings("adfreePurchased", false);
        AccessToken.setCurrentAccessToken(null);
        // Google Play, with the billing stand-in as its billing service
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        // Both the intent filter and the bind mapping are needed: startSetup first checks
        // queryIntentServices, then bindService delivers BillingService's binder to
        // onServiceConnected.
        ComponentName play = new ComponentName("com.android.vending", BillingService.class.getName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(play);
        shadowOf(app.getPackageManager()).addIntentFilterForService(play, new IntentFilter(bind.getAction()));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, play,
                Robolectric.setupService(BillingService.class).onBind(bind));
    }

    private void openAdFree() {
        // Builds a new MainActivity on each call; its onCreate sets up the billing binding.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_adfree, 0);
        // Runs the fragment transaction started by the drawer click before any views are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void assertAdsOn(boolean on) {
        // ADDFRE true means ads on, and the bottom ad view must agree with it.
        assertEquals(on, prefs.getBoolean("ADDFRE"));
        assertEquals(on ? View.VISIBLE : View.GONE, main.findViewById(R.id.mAdBottomView).getVisibility());
    }

    // Google Play's purchase screen runs and hands its result back to MainActivity
    private void finishPlaysPurchaseScreen() {
        // The next started activity is Play's purchase screen; after it runs, its result code and
        // intent go to onActivityResult under the request code that MainActivity used,
        // BUY_REQUEST.
        Intent screen = shadowOf(app).getNextStartedActivity();
        Activity play = Robolectric.buildActivity(BillingService.PurchaseScreen.class, screen).setup().get();
        shadowOf(main).callOnActivityResult(shadowOf(main).getLastIntentSenderRequest().requestCode,
                shadowOf(play).getResultCode(), shadowOf(play).getResultIntent());
    }

    private void startTheApp() {
        // Start-up runs with no active network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainScreen.class).setup();
    }

    private static String inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        // Uses the same yyyyMMdd form as the stored inviteDate; inDays(-1) is yesterday.
        return new SimpleDateFormat("yyyyMMdd").format(day.getTime());
    }

    @Test
    public void fiveSharedInvitesRemoveTheAdsFor30Days() {
        // A logged-in Facebook token, which the invite button requires.
        AccessToken.setCurrentAccessToken(new AccessToken("token", app.getString(R.string.facebook_app_id), "user",
                null, null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null));
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        openAdFree();
        // Each pass shares once and feeds the share dialog's OK result back; after the fourth
        // share, one invite remains.
        for (int shared = 1; shared <= 5; shared++) {
            click(R.id.mInvite);
            ShadowActivity.IntentForResult share = shadowOf(main).getNextStartedActivityForResult();
            shadowOf(main).receiveResult(share.intent, Activity.RESULT_OK,
                    NativeProtocol.createProtocolResultIntent(share.intent, new Bundle(), null));
            shadowOf(Looper.getMainLooper()).idle();
            if (shared == 4) {
                assertEquals("Remaining 1 invites", text(R.id.mInvite));
            }
        }
        // After five shares the count is 5, the ad-free period ends 30 days from today, a
        // thank-you dialog shows and the ads are off.
        assertEquals(5, prefs.getInt("invitecount"));
        assertEquals(inDays(30), prefs.getString("inviteDate"));
        assertEquals(app.getString(R.string.thank_you),
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
        assertAdsOn(false);
    }

    @Test
    public void invitesNeedAFacebookLoginAndCanBeSwitchedOff() {
        openAdFree();
        // Without a login the click only shows a toast; no share starts and the count stays 0.
        click(R.id.mInvite);
        assertEquals(app.getString(R.string.Fb_login_invite), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertEquals(0, prefs.getInt("invitecount"));

        // fb_app_invite "no" hides the invite button, its text and the login button.
        prefs.putString("fb_app_invite", "no");
        openAdFree();
        assertEquals(View.GONE, main.findViewById(R.id.mInvite).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.mExitsInvitTxt).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.login_button).getVisibility());
    }

    @Test
    public void buyRemovesTheAdsOnlyOncePaid() {
        openAdFree();
        // The price cached at setup by querySkuPrice starts the button text.
        assertEquals("$5.99 " + app.getString(R.string.buy_free), text(R.id.mBuyAds));
        click(R.id.mBuyAds);
        // Play's screen ends without a purchase, so handleActivityResult reports a failure and the
        // ads stay on; restore finds nothing owned either.
        finishPlaysPurchaseScreen();
        assertAdsOn(true);
        click(R.id.mRestore);
        assertAdsOn(true);

        click(R.id.mBuyAds);
        BillingService.addPurchase(app, "remove_ads"); // the user pays on Play's screen
        finishPlaysPurchaseScreen();
        // With the purchase recorded, the result carries the product id, so handleActivityResult
        // succeeds and removeAds runs.
        assertAdsOn(false);
    }

    @Test
    public void restoredPurchaseRemovesTheAdsForGood() {
        BillingService.addPurchase(app, "remove_ads");
        openAdFree();
        click(R.id.mRestore);
        assertAdsOn(false);

        // After a restore, even an invite date in the past leaves ADDFRE false at start-up.
        prefs.putString("inviteDate", inDays(-1));
        startTheApp();
        assertFalse(prefs.getBoolean("ADDFRE"));
    }

    @Test
    public void buyingAProductTheAccountOwnsRemovesTheAds() {
        BillingService.addPurchase(app, "remove_ads");
        openAdFree();
        // No purchase screen is finished here: the buy itself must remove the ads, as
        // MainActivity's listener does for ITEM_ALREADY_OWNED.
        click(R.id.mBuyAds);
        assertAdsOn(false);
    }

    @Test
    public void theInvitesAdFreeDaysEndAfter30Days() {
        prefs.setBoolean("ADDFRE", false);
        // An invite date of today still counts as ad-free; yesterday's date turns the ads back on
        // at start-up.
        prefs.putString("inviteDate", inDays(0));
        startTheApp();
        assertFalse(prefs.getBoolean("ADDFRE"));

        prefs.putString("inviteDate", inDays(-1));
        startTheApp();
        assertTrue(prefs.getBoolean("ADDFRE"));
    }
}
