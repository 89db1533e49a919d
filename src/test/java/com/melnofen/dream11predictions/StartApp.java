/*
 * Prints, rather than asserts, what a real start shows: the title of each home section, the three
 * promoted names or that the row is hidden, and whether the carousel opened and with how many
 * pages. It relies on TestApp for the launch and the permission answers, and it uses whatever
 * promo.url was set when the run started.
 */
package com.melnofen.dream11predictions;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnofen.dream11predictions.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the launcher does, against the feed that promo.url names, grants the
 * permissions MainActivity asks for and prints what the home screen shows. Not a test: run it
 * with -Dtest=StartApp (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        System.out.println("promo feed: " + System.getProperty("promo.url"));
        MainActivity home = TestApp.home(TestApp.launch());
        StringBuilder sections = new StringBuilder();
        for (int id : new int[]{R.id.result, R.id.lice_score, R.id.match, R.id.News, R.id.Teams,
                R.id.Point_Table, R.id.Stastics, R.id.Venue, R.id.History}) {
            ViewGroup section = home.findViewById(id);
            // Each section's first child is taken as its title, so a section whose first child is
            // not a TextView throws a ClassCastException.
            sections.append(" [").append(((TextView) section.getChildAt(0)).getText()).append(']');
        }
        System.out.println("home sections:" + sections);
        // isShown is false when the row or any of its parents is not visible, which covers a row
        // hidden as GONE.
        if (home.findViewById(R.id.ads_123).isShown()) {
            System.out.println("promoted apps: "
                    + ((TextView) home.findViewById(R.id.tvAppName11)).getText() + ", "
                    + ((TextView) home.findViewById(R.id.tvAppName22)).getText() + ", "
                    + ((TextView) home.findViewById(R.id.tvAppName33)).getText());
        } else {
            System.out.println("promoted apps: row hidden");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The feed's progress dialog can be the latest one, so it is excluded; null means no
        // dialog was ever shown.
        if (dialog != null && !(dialog instanceof ProgressDialog) && dialog.isShowing()) {
            ViewPager pager = dialog.findViewById(R.id.viewpager);
            System.out.println("more-apps carousel: open, " + pager.getAdapter().getCount() + " pages");
        } else {
            System.out.println("more-apps carousel: not opened");
        }
    }
}
