/*
 * Opens the images page of MainActivity from the navigation drawer and checks its list of dated
 * rows: ten rows, yesterday first, images loaded from the local TestServer, and the share,
 * Facebook and WhatsApp buttons. The loader runs off the main thread, so the first test alternates
 * real sleeps with advancing the paused main looper until both visible images settle. The
 * FileProvider cache is cleared before each test because the share writes a file into the cache
 * folder.
 */
package com.prilezo.offline.free.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ImageFragmentTest {

    private MainActivity activity;

    @Before
    public void forgetFileProviderRoots() throws Exception {
        // FileProvider keeps its roots in a static map, but every test has its own cache folder
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((HashMap<?, ?>) cache.get(null)).clear();
    }

    /**
     * performIdentifierAction triggers the drawer item as a tap would. idle() runs the queued
     * fragment transaction and layout so the RecyclerView has children when this returns.
     */
    private RecyclerView openImages() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_images, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.my_recycler_view);
    }

    /**
     * Formats the calendar date `days` before today as dd-MM-yyyy in the default locale, the form
     * the row captions use. Calendar.add with a negative count rolls back across month and year
     * ends, so 1 on the first of a month gives the last day of the previous month.
     */
    private static String daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -days);
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(day.getTime());
    }

    @Test
    public void listsTenDaysNewestFirstWithTheServersImagesAndSharesOneAsPng() throws Exception {
        HttpServer server = TestServer.start();
        try {
            RecyclerView list = openImages();
            ImageView yesterday = list.getChildAt(0).findViewById(R.id.mShapeImageView);
            ImageView dayBefore = list.getChildAt(1).findViewById(R.id.mShapeImageView);
            // Polls up to 200 times, 10 ms each. The real sleep lets the loading thread run, and
            // idleFor moves the main looper clock forward to deliver its results. The loop ends
            // once yesterday shows a decoded bitmap and the second row has left app_error; if it
            // never does, the assertions below fail instead.
            for (int i = 0; i < 200 && !(yesterday.getDrawable() instanceof BitmapDrawable
                    && shadowOf(dayBefore.getDrawable()).getCreatedFromResId() != R.drawable.app_error); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            assertEquals(10, list.getAdapter().getItemCount());
            assertEquals(daysAgo(1), ((TextView) list.getChildAt(0).findViewById(R.id.content)).getText().toString());
            assertEquals(daysAgo(2), ((TextView) list.getChildAt(1).findViewById(R.id.content)).getText().toString());
            assertTrue(yesterday.getDrawable() instanceof BitmapDrawable);
            // The second row must end on the launcher icon resource rather than a bitmap or
            // app_error.
            assertEquals(R.mipmap.ic_launcher_round, shadowOf(dayBefore.getDrawable()).getCreatedFromResId());

            ComponentName sharer = new ComponentName("com.example.sharer", "com.example.sharer.Share");
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(sharer);
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(sharer,
                    IntentFilter.create(Intent.ACTION_SEND, "image/*"));
            list.getChildAt(0).findViewById(R.id.shareBtn).performClick();
            // The chooser carries the actual share intent in EXTRA_INTENT.
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("image/png", share.getType());
            // The image is written as images/image.png under the cache folder and exposed through
            // the app's FileProvider authority. The last check is that the file holds some bytes.
            assertEquals(Uri.parse("content://com.prilezo.offline.free.malayalam.fileprovider/images/image.png"),
                    share.getParcelableExtra(Intent.EXTRA_STREAM));
            assertTrue(new File(activity.getCacheDir(), "images/image.png").length() > 0);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void facebookAndWhatsAppNotInstalledSaySo() {
        View row = openImages().getChildAt(0);
        row.findViewById(R.id.facebookBtn).performClick();
        assertEquals("facebook not Installed", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.whatsappBtn).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
    }
}
