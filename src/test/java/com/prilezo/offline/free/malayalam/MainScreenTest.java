/*
 * Tests the launch screen MainScreen. When it can reach TestServer, it stores the settings the
 * server returns for this app; when offline, when the server is down, or when the server has
 * nothing for this package, it stores defaults. Each case checked here goes on to MainActivity.
 * The online and server cases run through TestServer.launchMainScreen. The offline case removes
 * the network, advances the main looper clock past the launch delay, and stops and resumes the
 * activity partway through, to show the delayed start still happens.
 */
package com.prilezo.offline.free.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void onlineStoresTheServersSettingsAndOpensMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HttpServer server = TestServer.start();
        try {
            Intent next = TestServer.launchMainScreen();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            AppUtils.AppSharedPreferenceUtility prefs = AppUtils.AppSharedPreferenceUtility.getInstance(app);
            // audio_uri must be the local server's own address and port, as served.
            assertEquals("ca-app-pub-3940256099942544/6300978111", prefs.getString("banner_id"));
            assertEquals("yes", prefs.getString("app_banner"));
            assertEquals("yes", prefs.getString("fb_app_invite"));
            assertEquals("http://127.0.0.1:18732", prefs.getString("audio_uri"));
            assertEquals("gita", prefs.getString("database_pass"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void offlineStoresDefaultsAndOpensMainActivityAfterTheDelayEvenIfLeftMeanwhile() {
        Application app = RuntimeEnvironment.getApplication();
        // With no active network info, the app sees no connection and takes the offline path.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // With DayNightMode off, the splash background is asserted to be black.
        AppUtils.AppSharedPreferenceUtility.getInstance(app).setBoolean("DayNightMode", false);
        ActivityController<MainScreen> controller = Robolectric.buildActivity(MainScreen.class).setup();
        assertEquals(Color.BLACK, ((ColorDrawable) controller.get().findViewById(R.id.mSplashmain).getBackground()).getColor());
        // Nothing has started yet, because MainActivity only follows after the delay.
        assertNull(shadowOf(app).getNextStartedActivity());
        controller.pause().stop().restart().start().resume(); // left and came back during the delay

        // Four seconds of looper time let the delayed start run. The offline defaults are
        // ad_enable "yes" and language 25.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("yes", AppUtils.AppSharedPreferenceUtility.getInstance(app).getString("ad_enable"));
        assertEquals(25, AppUtils.AppSharedPreferenceUtility.getInstance(app).getInt("language_selection"));
    }

    /**
     * Runs the launch with whatever server state the caller set up, and expects the default ad
     * settings, including the placeholder banner id.
     */
    private void assertDefaultsStoredAndMainActivityOpens(Application app) throws InterruptedException {
        Intent next = TestServer.launchMainScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        AppUtils.AppSharedPreferenceUtility prefs = AppUtils.AppSharedPreferenceUtility.getInstance(app);
        assertEquals("yes", prefs.getString("ad_enable"));
        assertEquals("YOUR_BANNER_AD_UNIT_ID", prefs.getString("banner_id"));
    }

    @Test
    public void unknownPackageStoresDefaultsAndOpensMainActivity() throws Exception {
        File data = Files.createTempDirectory("data").toFile();
        // The only entry is keyed by another package's name, so nothing in the file applies to
        // this app.
        Files.write(new File(data, "apps.properties").toPath(), "com.example.other.ad_enable=no\n".getBytes("UTF-8"));
        HttpServer server = TestServer.start(data);
        try {
            assertDefaultsStoredAndMainActivityOpens(RuntimeEnvironment.getApplication());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void serverDownStoresDefaultsAndOpensMainActivity() throws Exception {
        // No TestServer is started, so the fetch fails and defaults are stored.
        assertDefaultsStoredAndMainActivityOpens(RuntimeEnvironment.getApplication());
    }
}
