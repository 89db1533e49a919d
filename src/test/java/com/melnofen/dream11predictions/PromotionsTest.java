/*
 * Tests MainActivity's promoted-apps row, its more-apps carousel dialog and its feed download
 * against a local HTTP server built by TestApp. Each test starts a server in feed, and stopFeed
 * shuts it after the test. A test then either launches through Splash or builds MainActivity
 * directly, and checks views, started intents, toasts and dialogs. Timed carousel steps are driven
 * by idling Robolectric's main looper for set durations rather than by real waiting.
 */
package com.melnofen.dream11predictions;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.melnofen.dream11predictions.activity.MainActivity;
import com.melnofen.dream11predictions.activity.util.JSONfunctions;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {
    /**
     * Every test sets this, through launch or directly. stopFeed would throw a
     * NullPointerException for a test that left it null, and it stops only the server held here at
     * the end.
     */
    private HttpServer feed;

    @After
    public void stopFeed() {
        feed.stop(0);
    }

    /**
     * Going offline after Splash has finished but before MainActivity is built means Splash still
     * opens home and only the home screen sees no network.
     */
    private MainActivity launch(String body, boolean online) throws Exception {
        feed = TestApp.serve(body);
        Intent next = TestApp.launch();
        if (!online) {
            TestApp.offline();
        }
        return TestApp.home(next);
    }

    @Test
    public void splashOpensHomeWithoutAFeed() throws Exception {
        // A null body makes every request answer 404, so this checks that Splash hands over to
        // home even when the feed fails.
        feed = TestApp.serve(null);
        assertEquals(MainActivity.class.getName(), TestApp.launch().getComponent().getClassName());
    }

    @Test
    public void rowShowsThreeAppsAndATapOpensItsLink() throws Exception {
        MainActivity home = launch(TestApp.feed(3), true);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ads_123).getVisibility());
        assertNotNull(((ImageView) home.findViewById(R.id.ivAppIcon33)).getDrawable());
        // llMain22 is the second slot, so the started intent must carry app2's market link from
        // the feed.
        home.findViewById(R.id.llMain22).performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=app2", view.getDataString());
    }

    @Test
    public void rowIsHiddenWithTwoAppsAndOffline() throws Exception {
        assertEquals(View.GONE, launch(TestApp.feed(2), true).findViewById(R.id.ads_123).getVisibility());
        // launch overwrites feed, so the first server is stopped here; otherwise it would outlive
        // the test, since stopFeed stops only the second.
        feed.stop(0);
        // The feed has three apps again but the device is offline, and the row stays hidden, so
        // enough apps alone do not show it.
        assertEquals(View.GONE, launch(TestApp.feed(3), false).findViewById(R.id.ads_123).getVisibility());
    }

    @Test
    public void tapWithNothingToOpenTheLinkShowsAToast() throws Exception {
        MainActivity home = launch(TestApp.feed(3), true);
        // With activity checking on, no installed activity resolves the market link, so starting
        // it fails and the click must end in the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.llMain11).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void carouselShowsEveryAppStepsWrapsOpensAndCloses() throws Exception {
        MainActivity home = launch(TestApp.feed(4), true);
        Dialog carousel = ShadowDialog.getLatestDialog();
        assertTrue(carousel.isShowing());
        ViewPager pager = carousel.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // Each 2000 ms step moves through four pages: 0 to 1, then 2, then 3, then one tick held
        // on the last page, then back to 0.
        int[] steps = {1, 2, 3, 3, 0};
        for (int step : steps) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
            assertEquals(step, pager.getCurrentItem());
        }
        ((View) pager.getAdapter().instantiateItem(pager, 2)).performClick();
        assertEquals("market://details?id=app3", shadowOf(home).getNextStartedActivity().getDataString());
        carousel.findViewById(R.id.ivClose).performClick();
        assertFalse(carousel.isShowing());

        // The static promo lists are not cleared between the two homes, so a count of 4 shows the
        // second home lists the same four apps rather than a doubled list.
        TestApp.home(new Intent());
        pager = ShadowDialog.getLatestDialog().findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
    }

    @Test
    public void carouselStopsSteppingOnceClosedOrOnceHomeIsDestroyed() throws Exception {
        feed = TestApp.serve(TestApp.feed(4));
        // The first pass closes the carousel and the second destroys home while it is open. In
        // both, 10000 ms, five steps' worth, must leave the pager on page 0.
        for (boolean close : new boolean[]{true, false}) {
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                    TestApp.launch());
            // Each pass builds a fresh home from a new Splash launch against the same server.
            TestApp.home(home);
            Dialog carousel = ShadowDialog.getLatestDialog();
            ViewPager pager = carousel.findViewById(R.id.viewpager);
            if (close) {
                carousel.findViewById(R.id.ivClose).performClick();
            } else {
                home.pause().stop().destroy();
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10000));
            assertEquals(0, pager.getCurrentItem());
        }
    }

    @Test
    public void noCarouselOnceHomeIsDestroyedBeforeTheFeedArrives() throws Exception {
        feed = TestApp.serve(null);
        CountDownLatch destroyed = new CountDownLatch(1);
        byte[] body = TestApp.feed(4).getBytes(StandardCharsets.UTF_8);
        // This context is more specific than serve's root one, so the promo path lands here and
        // blocks until home has been destroyed.
        feed.createContext("/DialogAd/", exchange -> {
            try {
                destroyed.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // MainActivity is built directly here, not through TestApp.home, so its permissions are
        // granted up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        destroyed.countDown();
        // The feed task has delivered its result once a task queued after it has run.
        CountDownLatch fetched = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(fetched::countDown);
        fetched.await();
        // Runs the task's result delivery on the main thread. The latest dialog must still be the
        // progress dialog, so no carousel opened on a destroyed home.
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void noCarouselWhenARowLacksAKey() throws Exception {
        // Only the last row ends in ,"Status":"1"}], so the third app loses its Status key while
        // the others keep theirs.
        launch(TestApp.feed(3).replace(",\"Status\":\"1\"}]", "}]"), true);
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest instanceof ProgressDialog);
        // The progress dialog has been dismissed, yet no carousel follows it.
        assertFalse(latest.isShowing());
    }

    @Test
    public void feedIsNullForABodyThatIsNotJsonAndForAPortWithNoServer() throws Exception {
        feed = TestApp.serve("<html>moved</html>");
        // An HTML body fails JSON parsing, and a port with no server refuses the connection; both
        // must give null rather than throw.
        assertNull(JSONfunctions.getJSONfromURL(System.getProperty("promo.url")));
        int port = feed.getAddress().getPort();
        feed.stop(0);
        assertNull(JSONfunctions.getJSONfromURL("http://127.0.0.1:" + port + "/"));
    }
}
