/*
 * Walks the season and team screens starting from the statistics screen. Each step taps a view
 * found by its id name, takes the intent the tap started, builds that screen and repeats. LISTS
 * drives the full walk: for each season it gives which list class must open, and which team class
 * and title each entry leads to. Back navigation is checked as started intents and finishing state
 * rather than through a real back stack.
 */
package com.melnofen.dream11predictions;

import android.app.Activity;
import android.content.Intent;

import com.melnofen.dream11predictions.activity.MainActivity;
import com.melnofen.dream11predictions.activity.list.List_2018;
import com.melnofen.dream11predictions.activity.team.Teams_list;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamsTest {
    private static final String PACKAGE = "com.melnofen.dream11predictions.activity.";

    /** Season, its team list, and its entries as "view id" or "view id=class suffix". */
    private static final String[][] LISTS = {
            {"", "team.Teams_list", "PC=Pc RR KXJP CSK DD MI KKR RCB"},
            {"2008", "team.Teams_list_2008_new", "SRH=Pc RR KXJP CSK DD MI KKR RCB"},
            {"2011", "team.Teams_2011_list", "PC=Pc RR KXJP CSK DD MI KKR RCB PWI KOCHI"},
            {"2012", "team.Teams_2012_list", "PC=Pc RR KXJP CSK DD MI KKR RCB PWI"},
            {"2013", "team.Teams_2013_list", "PWI SRH RR KXJP CSK DD MI KKR RCB"},
            {"2014", "team.Teams_2014_list", "SRH RR KXJP CSK DD MI KKR RCB"},
            {"2015", "team.Teams_2015_list", "SRH RR KXJP CSK DD MI KKR RCB"},
            {"2016", "team.Teams_2016_list", "GL SRH KXJP RPS DD MI KKR RCB"},
            {"2017", "team.Teams_2017_list", "RPS SRH KXJP GL DD MI KKR RCB"},
    };

    /**
     * Builds whichever class the intent names; Class.forName throws if a tap pointed at a class
     * that does not exist.
     */
    private static <T extends Activity> T open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Looks the id up by name at run time. An unknown name gives id 0, findViewById returns null
     * and the click throws. Returns null if the click started nothing.
     */
    private static Intent tap(Activity screen, String id) {
        screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName())).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Back on a season's team list returns to the season screen below it. */
    private static void assertBackToSeason(Activity teams, String year) {
        teams.onBackPressed();
        Intent season = shadowOf(teams).getNextStartedActivity();
        assertEquals(PACKAGE + "list.List_" + year, season.getComponent().getClassName());
        // This compares the whole flag set, so any flag besides CLEAR_TOP fails it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, season.getFlags());
    }

    @Test
    public void statisticsSeasonTeamsTeamAndBack() throws Exception {
        Activity statistics = Robolectric.buildActivity(List_2018.class).setup().get();
        Activity season = open(tap(statistics, "List_2011"));
        Activity teams = open(tap(season, "Teams"));
        Activity team = open(tap(teams, "CSK"));
        assertEquals("CSK 2011", team.getTitle().toString());
        team.onBackPressed();
        // Back on a team screen only finishes it and starts no new screen.
        assertTrue(team.isFinishing());
        assertBackToSeason(teams, "2011");
    }

    @Test
    public void everyEntryOfEveryListOpensItsTeamWithItsTitle() throws Exception {
        Activity statistics = Robolectric.buildActivity(List_2018.class).setup().get();
        for (String[] list : LISTS) {
            String year = list[0];
            // The unseasoned list is opened straight by class. A seasoned one must be reached
            // through its season screen, so those taps are tested too.
            Intent listIntent = new Intent().setClassName(statistics, PACKAGE + list[1]);
            if (!year.isEmpty()) {
                Intent seasonIntent = tap(statistics, "List_" + year);
                assertEquals(PACKAGE + "list.List_" + year, seasonIntent.getComponent().getClassName());
                listIntent = tap(open(seasonIntent), "Teams");
                assertEquals(PACKAGE + list[1], listIntent.getComponent().getClassName());
            }
            Activity teams = open(listIntent);
            for (String entry : list[2].split(" ")) {
                String id = entry.split("=")[0];
                // For 2008, the entry "SRH=Pc" taps view SRH and expects team.Team_2008_Pc titled
                // "PC 2008"; a plain "CSK" uses CSK for both the view and the class.
                String suffix = entry.contains("=") ? entry.split("=")[1] : id;
                Intent teamIntent = tap(teams, id);
                String name = year.isEmpty() ? "Team_" + suffix : "Team_" + year + "_" + suffix;
                assertEquals(PACKAGE + "team." + name, teamIntent.getComponent().getClassName());
                String team = suffix.toUpperCase();
                assertEquals(year.isEmpty() ? team : team + " " + year, open(teamIntent).getTitle().toString());
            }
            // The unseasoned list has no season below it; its back goes home, which the next test
            // checks.
            if (!year.isEmpty()) {
                assertBackToSeason(teams, year);
            }
        }
    }

    @Test
    public void teamsListBackStartsHomeInItsPlaceWithAndWithoutTheInterstitial() {
        // The stub interstitial loads only while online. The first half therefore covers back with
        // a loaded ad, and the second, after going offline, covers it without one; both must start
        // home and finish.
        Activity online = Robolectric.buildActivity(Teams_list.class).setup().get();
        online.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(online));
        assertTrue(online.isFinishing());

        TestApp.offline();
        Activity offline = Robolectric.buildActivity(Teams_list.class).setup().get();
        offline.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(offline));
        assertTrue(offline.isFinishing());
    }
}
