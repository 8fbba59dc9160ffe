/*
 * Checks which banner PartOfActivity puts into its ad container after a connectivity broadcast,
 * depending on the app_banner setting and the ADDFRE flag.
 */
package com.prilezo.offline.free.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdBannerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppUtils.AppSharedPreferenceUtility prefs = AppUtils.AppSharedPreferenceUtility.getInstance(app);

    /**
     * Turns ads on, starts PartOfActivity, sends the connectivity broadcast and idles the main
     * looper, so the receiver has run before the container is read.
     */
    private LinearLayout adsAfterConnectivityChange(String appBanner) {
        prefs.putString("ad_enable", "yes");
        prefs.putString("app_banner", appBanner);
        PartOfActivity activity = Robolectric.buildActivity(PartOfActivity.class).setup().get();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.mAdId);
    }

    @Test
    public void connectivityChangeShowsTheAdMobBannerUntilTheAdsAreRemoved() {
        // With ADDFRE unset the ads show, and a Google Mobile Ads AdView is the first child.
        prefs.removeString("ADDFRE");
        assertTrue(adsAfterConnectivityChange("yes").getChildAt(0) instanceof com.google.android.gms.ads.AdView);

        // Once ADDFRE is false, the container stays empty.
        prefs.setBoolean("ADDFRE", false);
        assertEquals(0, adsAfterConnectivityChange("yes").getChildCount());
    }

    @Test
    public void audienceNetworkBannerWhenTheAppBannerIsOff() {
        // app_banner "no" switches to the Facebook AdView, which is then the container's only
        // child.
        prefs.setBoolean("ADDFRE", true);
        LinearLayout ads = adsAfterConnectivityChange("no");
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof com.facebook.ads.AdView);
    }
}
