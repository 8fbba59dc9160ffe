/*
 * Shared set-up for the server-backed tests. start() uses stubs/server as the data folder,
 * relative to the working directory. The image copy is named after yesterday's date in the form
 * dd-MM-yyyy in the default locale, and Calendar.add rolls back across the ends of months and
 * years.
 */
package com.prilezo.offline.free.malayalam;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.prilezo.server.GitaServer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the server stand-in on the port of R.string.server_url, with yesterday's image in its images folder;
 *  and the app's launcher activity, waiting for the screen it opens next. */
class TestServer {

    static HttpServer start(File data) throws IOException {
        // Each call gets a fresh temporary folder, so Files.copy, which fails on an existing
        // target, never meets an earlier copy.
        File images = Files.createTempDirectory("images").toFile();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -1);
        Files.copy(new File("stubs/server/placeholder.jfif").toPath(), new File(images,
                new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(day.getTime()) + ".jfif").toPath());
        return GitaServer.start(18732, data, images);
    }

    static HttpServer start() throws IOException {
        return start(new File("stubs/server"));
    }

    static Intent launchMainScreen() throws InterruptedException {
        Robolectric.buildActivity(MainScreen.class).setup();
        Intent next = null;
        // Polls up to 100 times, 50 ms apart, for about five seconds, and returns null if
        // MainScreen has started nothing by then.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }
}
