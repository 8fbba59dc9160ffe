/*
 * Tests the play-list tab of PartOfActivity for chapter 1. Each entry streams its verses'
 * Mool-Shloka recordings, then the Purohit ones, from the local server, and playing to the end
 * swaps in a player for the next entry. The slider pages back, back press leaves the player idle,
 * and an empty list offers a button that ends the activity with a result.
 */
package com.prilezo.offline.free.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReferenceFragmentTest {

    /**
     * Queue of the newest entry, gita id 2, as paths under the server's audio folder.
     */
    private static final List<String> VERSES_4_TO_6 = Arrays.asList("Mool-Shloka/1-4.MP3", "Mool-Shloka/1-5.MP3",
            "Mool-Shloka/1-6.MP3", "Purohit/1.4.mp3", "Purohit/1.5.mp3", "Purohit/1.6.mp3");

    private PartOfActivity part;

    /**
     * Adds each id's first detail row to the play list, opens chapter 1 and selects tab 1; idling
     * the main looper lets the tab build its views before any findViewById.
     */
    private void openPlayList(int... gitaIds) throws Exception {
        DataBaseUser db = new DataBaseUser(RuntimeEnvironment.getApplication());
        db.CreateDataBase();
        db.OpenDataBase();
        for (int id : gitaIds) {
            db.insertPlaylist(db.getSingleDetail(id).get(0));
            Thread.sleep(2); // the play list is ordered by the time of adding, newest first
        }
        part = Robolectric.buildActivity(PartOfActivity.class, new Intent().putExtra("chapterID", 1)).setup().get();
        ((TabLayout) part.findViewById(R.id.tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) part.findViewById(id)).getText().toString();
    }

    private Player player() {
        return ((PlayerControlView) part.findViewById(R.id.mPlaylistcontrols)).getPlayer();
    }

    private List<String> queue() {
        List<String> files = new ArrayList<>();
        for (int i = 0; i < player().getMediaItemCount(); i++) {
            // The prefix is the audio path on TestServer's port 18732; a URL from anywhere else
            // stays whole and fails the comparison.
            String url = player().getMediaItemAt(i).playbackProperties.uri.toString();
            files.add(url.replace("http://127.0.0.1:18732/mobile/app/file/gita/audio/", ""));
        }
        return files;
    }

    private void tapSlider(boolean atStart) {
        Slider slider = part.findViewById(R.id.continuous_slider);
        // The track spans from the side padding to the width minus it, so these are the slider's
        // lowest and highest points; a down and then an up at the same place make a tap.
        float x = atStart ? slider.getTrackSidePadding() : slider.getWidth() - slider.getTrackSidePadding();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, slider.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsBothSourcesOfEachVerseFromTheServerAndPagesThroughThePlayList() throws Exception {
        HttpServer server = TestServer.start();
        try {
            openPlayList(1, 2);
            assertEquals("1", text(R.id.startPoint));
            assertEquals("2", text(R.id.endPoint));
            assertEquals(VERSES_4_TO_6, queue());

            Player first = player();
            part.findViewById(R.id.exo_play).performClick();
            // Waits for the tab to put a new player on the controls for the next entry, for at
            // most 500 rounds of 5 ms real time and 20 ms looper time.
            for (int i = 0; i < 500 && player() == first; i++) {
                Thread.sleep(5);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            // Now on the second entry, gita id 1, whose queue is the two recordings of verse 1.1.
            assertEquals("2", text(R.id.startPoint));
            assertEquals(Arrays.asList("Mool-Shloka/1-1.MP3", "Purohit/1.1.mp3"), queue());

            tapSlider(true);
            assertEquals("1", text(R.id.startPoint));
            assertEquals(VERSES_4_TO_6, queue());

            part.onBackPressed();
            assertEquals(Player.STATE_IDLE, player().getPlaybackState());
        } finally {
            // Stopped at once so that port 18732 is free for the next test that starts the server.
            server.stop(0);
        }
    }

    @Test
    public void theCacheFactoryHandsOutMoreThanOneDataSource() {
        CacheDataSourceFactory factory = new CacheDataSourceFactory(RuntimeEnvironment.getApplication(), 5 * 1024 * 1024, 1024 * 1024);
        // The first result is dropped and only the second is checked, so the factory must hand out
        // data sources repeatedly.
        factory.createDataSource();
        assertNotNull(factory.createDataSource());
    }

    @Test
    public void emptyPlayListOffersToStartReading() throws Exception {
        openPlayList();
        assertEquals(View.VISIBLE, part.findViewById(R.id.empty_playlist).getVisibility());
        assertNull(player());
        part.findViewById(R.id.add_playlist).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(part).getResultCode());
        assertEquals(3, shadowOf(part).getResultIntent().getIntExtra("passFrom", 0));
    }
}
