/*
 * Robolectric tests of the home screen, MainActivity, and the sections it opens: permission-gated
 * setup, buttons and drawer items, the drawer toggle, banner visibility, the Menu and Back keys,
 * and section titles and Back. Three parallel arrays map each home button and drawer item to the
 * screen it should open, so index i of BUTTONS, DRAWER_ITEMS and SCREENS must describe the same
 * destination. An HttpServer from TestApp is started before every test and stopped after it.
 */
package com.melnofen.dream11predictions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.melnofen.dream11predictions.activity.History;
import com.melnofen.dream11predictions.activity.LiveScoreActivity;
import com.melnofen.dream11predictions.activity.MainActivity;
import com.melnofen.dream11predictions.activity.Matches;
import com.melnofen.dream11predictions.activity.News;
import com.melnofen.dream11predictions.activity.Point_Table;
import com.melnofen.dream11predictions.activity.Result;
import com.melnofen.dream11predictions.activity.Splash;
import com.melnofen.dream11predictions.activity.Venue;
import com.melnofen.dream11predictions.activity.list.List_2018;
import com.melnofen.dream11predictions.activity.team.Teams_list;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static final int[] BUTTONS = {R.id.result, R.id.lice_score, R.id.match, R.id.News,
            R.id.Teams, R.id.Point_Table, R.id.Stastics, R.id.Venue, R.id.History};
    private static final int[] DRAWER_ITEMS = {R.id.Result, R.id.Live_score, R.id.Matches,
            R.id.News, R.id.Teams, R.id.Point_Table, R.id.Stastics, R.id.Venue, R.id.History};
    /**
     * Teams opens Teams_list and Stastics opens List_2018; the others open the Section subclass of
     * the same name.
     */
    private static final Class<?>[] SCREENS = {Result.class, LiveScoreActivity.class,
            Matches.class, News.class, Teams_list.class, Point_Table.class, List_2018.class,
            Venue.class, History.class};
    private HttpServer feed;

    @Before
    public void noFeed() throws Exception {
        // The server is replaced for every test, so no state carries over between tests.
        feed = TestApp.serve(null);
    }

    @After
    public void stopFeed() {
        // A delay of 0 closes the server at once, without waiting for open exchanges.
        feed.stop(0);
    }

    /**
     * The offline switch is applied before TestApp.home builds the activity, never after it.
     */
    private static MainActivity home(boolean online) {
        if (!online) {
            TestApp.offline();
        }
        return TestApp.home(new Intent());
    }

    /** The home screen started screen and finished itself. */
    private static void assertOpened(MainActivity home, Class<?> screen) {
        assertStarted(home, screen);
        // Section's Back relies on the home screen being gone, so finishing is checked along with
        // the start.
        assertTrue(home.isFinishing());
    }

    private static void assertStarted(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so repeated calls check successive
        // starts in order; only the class name is compared, not flags or extras. If nothing was
        // started, the chain fails with a NullPointerException instead of an assertion.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screenIsBuiltOnceThePermissionsAreGrantedOrRefusedForGood() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // With a rationale to show, a refusal is not treated as final.
        packages.setShouldShowRequestPermissionRationale(READ_PHONE_STATE, true);
        MainActivity refused = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.answer(refused, PackageManager.PERMISSION_DENIED);
        // The last permission request carries code 123, and with no click listener the screen is
        // still unbuilt.
        assertEquals(123, shadowOf(refused).getLastRequestedPermission().requestCode);
        assertFalse(refused.findViewById(R.id.result).hasOnClickListeners());

        packages.setShouldShowRequestPermissionRationale(READ_PHONE_STATE, false);
        // Without a rationale the refusal is final: nothing is started for a result, and the
        // screen is built anyway.
        TestApp.answer(refused, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(refused).peekNextStartedActivityForResult());
        assertTrue(refused.findViewById(R.id.result).hasOnClickListeners());

        // A home screen built through TestApp also ends up with its listeners.
        assertTrue(home(true).findViewById(R.id.result).hasOnClickListeners());
    }

    @Test
    public void buttonsOpenTheirScreensDirectlyOffline() {
        for (int i = 0; i < BUTTONS.length; i++) {
            // A fresh home screen for each button, since every click finishes the one clicked.
            MainActivity home = home(false);
            home.findViewById(BUTTONS[i]).performClick();
            assertOpened(home, SCREENS[i]);
        }
    }

    @Test
    public void buttonsOpenTheirScreensOnceTheInterstitialClosesOnline() {
        MainActivity home = home(true);
        // The same instance is clicked for every button; each click's start is read in turn,
        // because getNextStartedActivity consumes them.
        for (int i = 0; i < BUTTONS.length; i++) {
            home.findViewById(BUTTONS[i]).performClick();
            assertOpened(home, SCREENS[i]);
        }
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        // Covers both connection states, with a new home screen for each item because each
        // selection finishes it.
        for (boolean online : new boolean[]{true, false}) {
            for (int i = 0; i < DRAWER_ITEMS.length; i++) {
                MainActivity home = home(online);
                DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
                // Opens the drawer and lets its animation run out before the menu item is
                // triggered.
                home.findViewById(R.id.list).performClick();
                settle(drawer);
                ((NavigationView) home.findViewById(R.id.nav_view)).getMenu()
                        .performIdentifierAction(DRAWER_ITEMS[i], 0);
                assertOpened(home, SCREENS[i]);
                // A second settle lets the closing animation finish before checking that the
                // drawer is shut.
                settle(drawer);
                assertFalse(drawer.isDrawerOpen(Gravity.START));
            }
        }
    }

    @Test
    public void drawerIconOpensAndClosesTheDrawer() {
        MainActivity home = home(true);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        home.findViewById(R.id.list).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        home.findViewById(R.id.list).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    /**
     * Advances the main looper in 16 ms steps, 120 times (1920 ms of simulated time), and calls
     * computeScroll after each step so the drawer's settling scroller moves on.
     */
    private static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 120; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void bannerShowsOnlineAndIsHiddenOffline() {
        assertEquals(View.VISIBLE, home(true).findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, home(false).findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void menuKeyRestartsAtSplashInANewTaskAndBackFinishes() {
        MainActivity home = home(true);
        // Calls onKeyDown directly, so only the activity's own key handler is exercised.
        home.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(Splash.class.getName(), restart.getComponent().getClassName());
        // The flags must be exactly NEW_TASK | CLEAR_TASK, which clears the existing task, so the
        // restarted Splash is its only activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertTrue(home.isFinishing());

        home = home(true);
        // Drops starts recorded during setup, so the null check below sees only what Back started.
        shadowOf(home).clearNextStartedActivities();
        // Down then up, like a real press, because Back is acted on when the key is released.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(home.isFinishing());
    }

    @Test
    public void sectionScreensHaveTheirTitleAndBackStartsHomeInTheirPlace() {
        int[] titles = {R.string.result, R.string.live_score, R.string.matches, R.string.news,
                R.string.point_table, R.string.statistics, R.string.venue, R.string.history};
        // titles[i] belongs to sections[i]; Teams_list has no entry here.
        Class<?>[] sections = {Result.class, LiveScoreActivity.class, Matches.class, News.class,
                Point_Table.class, List_2018.class, Venue.class, History.class};
        for (int i = 0; i < sections.length; i++) {
            // asSubclass is needed because buildActivity takes a Class of Activity, while the
            // array holds Class<?>.
            Activity section = Robolectric.buildActivity(sections[i].asSubclass(Activity.class)).setup().get();
            assertEquals(section.getString(titles[i]), section.getTitle().toString());
            section.onBackPressed();
            // Each Back must start MainActivity, since the home screen finished when it opened the
            // section.
            assertStarted(section, MainActivity.class);
            assertTrue(section.isFinishing());
        }
    }
}
