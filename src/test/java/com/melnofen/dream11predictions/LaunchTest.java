/*
 * Runs the whole start-up path against a local feed of four apps. The launcher entry opens Splash,
 * Splash starts MainActivity, and the home screen must then show the first three feed names in
 * feed order.
 */
package com.melnofen.dream11predictions;

import android.content.Intent;
import android.widget.TextView;

import com.melnofen.dream11predictions.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchFromSplashShowsThreePromotedApps() throws Exception {
        // Four rows against three slots, so the assertions also show that the fourth app is left
        // out. The finally block stops the server even when an assertion fails.
        HttpServer feed = TestApp.serve(TestApp.feed(4));
        try {
            Intent next = TestApp.launch();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            MainActivity home = TestApp.home(next);
            assertEquals("App 1", ((TextView) home.findViewById(R.id.tvAppName11)).getText().toString());
            assertEquals("App 2", ((TextView) home.findViewById(R.id.tvAppName22)).getText().toString());
            assertEquals("App 3", ((TextView) home.findViewById(R.id.tvAppName33)).getText().toString());
        } finally {
            feed.stop(0);
        }
    }
}
