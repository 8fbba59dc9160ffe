/*
 * Runs the app's launch path under Robolectric against the local TestServer:
 * TestServer.launchMainScreen gives the intent the launch screen hands on, MainActivity is built
 * from it, and every visible, non-empty text on its window is printed in layout order. The server
 * must be started before the launch so the launch screen can fetch from it. It is stopped in the
 * finally block, so a failed assertion still frees its port for the next test.
 */
package com.prilezo.offline.free.malayalam;

import static org.junit.Assert.assertEquals;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import dalvik.system.CloseGuard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: the launcher activity with the server stand-in, then the screen it lands on. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void startsTheAppAndPrintsTheScreenItLandsOn() throws Exception {
        CloseGuard.setEnabled(false); // the app's queries leave cursors to the collector: keep their reports out of the print
        HttpServer server = TestServer.start();
        try {
            // setup() runs create, start and resume, so the window's views exist before they are
            // walked and searched.
            Activity screen = Robolectric.buildActivity(MainActivity.class, TestServer.launchMainScreen()).setup().get();
            System.out.println("Landed on " + screen.getClass().getSimpleName() + ":");
            print(screen.getWindow().getDecorView());
            assertEquals("1:1", ((TextView) screen.findViewById(R.id.mChptTxt)).getText().toString());
        } finally {
            // A delay of zero stops the server at once rather than waiting for open exchanges.
            server.stop(0);
        }
    }

    /**
     * Depth-first walk: a view that is INVISIBLE or GONE cuts off its whole subtree. A TextView
     * with text is printed and not descended into, so a Button's label prints once. Groups are
     * visited child by child in index order.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
