/*
 * Home screen that, once the permission step is settled, builds a drawer, a grid of tiles that
 * each open another screen, a banner ad, a row of three promotions and a promo carousel. Taps on
 * tiles and drawer items record a target in id and show the interstitial when one is loaded. The
 * interstitial's close callback in loadAd reads id to open that screen; with no ad ready, the
 * screen opens at once and this one finishes. A background task downloads the promo feed into the
 * shared Copy lists, then opens a carousel dialog that handler moves forward on a timer. onDestroy
 * clears that handler and cancels the task, both of which loadOnCreate creates.
 */
package com.melnofen.dream11predictions.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melnofen.dream11predictions.Dialog.CustomViewPagerAdapter;
import com.melnofen.dream11predictions.R;
import com.melnofen.dream11predictions.activity.list.List_2018;
import com.melnofen.dream11predictions.activity.team.Teams_list;
import com.melnofen.dream11predictions.activity.util.JSONfunctions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.melnofen.dream11predictions.activity.util.Utils.isNetworkAvailable;
import static com.melnofen.dream11predictions.activity.util.Utils.listIcon;
import static com.melnofen.dream11predictions.activity.util.Utils.listIconCopy;
import static com.melnofen.dream11predictions.activity.util.Utils.listName;
import static com.melnofen.dream11predictions.activity.util.Utils.listNameCopy;
import static com.melnofen.dream11predictions.activity.util.Utils.listStatusCopy;
import static com.melnofen.dream11predictions.activity.util.Utils.listUrl;
import static com.melnofen.dream11predictions.activity.util.Utils.listUrlCopy;

/**
 * Acts as its own listener for the grid tiles and for the drawer menu, so onClick and
 * onNavigationItemSelected share one routing scheme keyed by the tile view ids.
 */
public class MainActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener {
    ImageView list;
    LinearLayout Point_Table, result, lice_score, match;
    LinearLayout News, Teams, Venue, History,Stastics;
    ImageView imageView11, imageView22, imageView33;
    TextView textView11, textView22, textView33;
    DrawerLayout drawer;
    LinearLayout layout11, layout22, layout33, ads_123,llPromotionCode;
    /**
     * Created in loadAd, so it is null until loadOnCreate has run; every navigation path checks
     * for null before asking isLoaded.
     */
    private InterstitialAd interstitial;
    // Screen to open once the interstitial ad is closed
    private int id;
    private String[] PERMISSIONS = {READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE};
    /**
     * Passed with every permission request and matched in onRequestPermissionsResult before any
     * grant is counted.
     */
    private int           Permission_Request_Code = 123;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runtime permissions apply from API 23; older versions grant them at install, so the
        // screen is built right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasPermissions(this, PERMISSIONS)) {
                // loadOnCreate does not run until the user answers. onRequestPermissionsResult
                // starts it once every permission is granted, or once a refusal is final.
                ActivityCompat.requestPermissions(this, PERMISSIONS, Permission_Request_Code);
            } else {
                loadOnCreate();
            }
        } else {
            loadOnCreate();
        }
    }

    @Override
    public void onClick(View v) {
        // Every case follows one pattern: store the target in id, then either show the
        // interstitial, whose close callback opens the target, or open it now and finish this
        // screen. A new tile needs a matching case here, in onNavigationItemSelected and in
        // onAdClosed.
        switch (v.getId()) {
            case R.id.result:
                id = R.id.result;
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    startActivity(new Intent(this, Result.class));
                    finish();
                }
                break;
            case R.id.lice_score:
                id = R.id.lice_score;
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    startActivity(new Intent(this, LiveScoreActivity.class));
                    finish();
                }
                break;
            case R.id.match:
                id = R.id.match;
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    startActivity(new Intent(this, Matches.class));
                    finish();
                }
                break;
            case R.id.News:
                id = R.id.News;
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    startActivity(new Intent(this, News.class));
                    finish();
                }
                break;
            case R.id.Teams:
                id = R.id.Teams;
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    startActivity(new Intent(this, Teams_list.class));
                    finish();
                }
                break;
            case R.id.Point_Table:
                id = R.id.Point_Table;
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    startActivity(new Intent(this, Point_Table.class));
                    finish();
                }
                break;
            case R.id.Stastics:
                id = R.id.Stastics;
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    startActivity(new Intent(this, List_2018.class));
                    finish();
                }
                break;
            case R.id.Venue:
                id = R.id.Venue;
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    startActivity(new Intent(this, Venue.class));
                    finish();
                }
                break;
            case R.id.History:
                id = R.id.History;
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    startActivity(new Intent(this, History.class));
                    finish();
                }
                break;

        }
    }

    private void loadOnCreate() {
        // Created before anything else because CreateDialog posts to it, and onDestroy treats a
        // non-null handler as the sign that this method ran.
        handler = new Handler();
        // Runs in the background and fills the shared Copy lists, which the carousel dialog
        // uses. The row of three promotions below reads listName, listIcon and listUrl instead.
        download = new DownloadJSONData();
        download.execute();
        // Reads the shared lists as they stand at this moment and runs to completion before the
        // views below are looked up.
        threeAdsIntegration();
        list = (ImageView) findViewById(R.id.list);
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as a drawer listener and syncing it keeps its indicator in step
        // with whether the drawer is open.
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One tap on the list icon opens the left drawer and the next closes it.
                if (drawer.isDrawerOpen(Gravity.LEFT)) {
                    drawer.closeDrawer(Gravity.LEFT);
                } else {
                    drawer.openDrawer(Gravity.LEFT);
                }
            }
        });
        result = (LinearLayout) findViewById(R.id.result);
        lice_score = (LinearLayout) findViewById(R.id.lice_score);
        match = (LinearLayout) findViewById(R.id.match);
        News = (LinearLayout) findViewById(R.id.News);
        Teams = (LinearLayout) findViewById(R.id.Teams);
        Point_Table = (LinearLayout) findViewById(R.id.Point_Table);
        Stastics = (LinearLayout) findViewById(R.id.Stastics);
        Venue = (LinearLayout) findViewById(R.id.Venue);
        History = (LinearLayout) findViewById(R.id.History);
        // All nine tiles share this activity's onClick, which tells them apart by view id.
        result.setOnClickListener(this);
        lice_score.setOnClickListener(this);
        match.setOnClickListener(this);
        News.setOnClickListener(this);
        Teams.setOnClickListener(this);
        Point_Table.setOnClickListener(this);
        Stastics.setOnClickListener(this);
        Venue.setOnClickListener(this);
        History.setOnClickListener(this);
        llPromotionCode = findViewById(R.id.llPromotionCode);
        llPromotionCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Runs after every listener is in place; it loads the banner and the first interstitial.
        loadAd();
    }

    /**
     * Returns false at the first permission not granted. Below API 23, or with a null context or
     * array, it returns true without checking anything.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Counts grants only for Permission_Request_Code. loadOnCreate runs when the count equals
        // the number of permissions asked; anything less asks again while the system will still
        // show the request, and once a refusal is final the screen is built without them. An
        // interrupted request delivers empty arrays, giving 0 == 0, so loadOnCreate runs then too.
        int permissionsCount = 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (requestCode == Permission_Request_Code && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                permissionsCount++;
            }
        }
        // shouldShowRequestPermissionRationale is true for a permission refused earlier without a
        // final refusal, so askAgain stays false once every refusal is final or nothing was
        // refused.
        boolean askAgain = false;
        for (String permission : PERMISSIONS) {
            askAgain |= ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }
        // Example: two asked, one granted and one refused once: count 1 against length 2 with
        // askAgain true, so the request repeats; after a final refusal askAgain turns false and
        // loadOnCreate runs with one permission missing.
        if (permissionsCount == permissions.length || !askAgain) {
            loadOnCreate();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, Permission_Request_Code);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes this screen at once, with no interstitial, unlike the tile and drawer paths.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the carousel's steps and drops the feed download, which would otherwise go on
        // with this screen after it is gone.
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler, which
            // covers the carousel runnable even when its dialog was never dismissed.
            handler.removeCallbacksAndMessages(null);
            // cancel(false) lets a running doInBackground finish, but AsyncTask then skips
            // onPostExecute, so no carousel dialog opens on a destroyed screen.
            download.cancel(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key restarts the app at Splash in a fresh task and finishes this screen.
        // Returning true consumes the event. Other keys, Back among them, take their usual path.
        if (keyCode != KeyEvent.KEYCODE_MENU) {
            return super.onKeyDown(keyCode, event);
        }
        Intent splash = new Intent(this, Splash.class);
        splash.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setFlags replaces the whole flag set instead of adding to it, so the flags in effect are
        // NEW_TASK and CLEAR_TASK, which start Splash at the root of a cleared task.
        splash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(splash);
        finish();
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // This local id shadows the field, so the target is stored through this.id.
        int id = item.getItemId();
        if (id == R.id.Matches) {
            // Menu ids are mapped to tile ids because onAdClosed only knows tile ids: Matches
            // becomes match here, and below Result becomes result and Live_score becomes
            // lice_score.
            this.id = R.id.match;
            if (interstitial != null && interstitial.isLoaded()) {
                interstitial.show();
            } else {
                startActivity(new Intent(this, Matches.class));
                finish();
            }
        } else if (id == R.id.Result) {
            this.id = R.id.result;
            if (interstitial != null && interstitial.isLoaded()) {
                interstitial.show();
            } else {
                startActivity(new Intent(this, Result.class));
                finish();
            }
        } else if (id == R.id.News) {
            this.id = R.id.News;
            if (interstitial != null && interstitial.isLoaded()) {
                interstitial.show();
            } else {
                startActivity(new Intent(this, News.class));
                finish();
            }
        } else if (id == R.id.Teams) {
            this.id = R.id.Teams;
            if (interstitial != null && interstitial.isLoaded()) {
                interstitial.show();
            } else {
                startActivity(new Intent(this, Teams_list.class));
                finish();
            }
        } else if (id == R.id.Point_Table) {
            this.id = R.id.Point_Table;
            if (interstitial != null && interstitial.isLoaded()) {
                interstitial.show();
            } else {
                startActivity(new Intent(this, Point_Table.class));
                finish();
            }
        } else if (id == R.id.Stastics) {
            this.id = R.id.Stastics;
            if (interstitial != null && interstitial.isLoaded()) {
                interstitial.show();
            } else {
                startActivity(new Intent(this, List_2018.class));
                finish();
            }
        } else if (id == R.id.Venue) {
            this.id = R.id.Venue;
            if (interstitial != null && interstitial.isLoaded()) {
                interstitial.show();
            } else {
                startActivity(new Intent(this, Venue.class));
                finish();
            }
        } else if (id == R.id.History) {
            this.id = R.id.History;
            if (interstitial != null && interstitial.isLoaded()) {
                interstitial.show();
            } else {
                startActivity(new Intent(this, History.class));
                finish();
            }
        } else if (id == R.id.Live_score) {
            this.id = R.id.lice_score;
            if (interstitial != null && interstitial.isLoaded()) {
                interstitial.show();
            } else {
                startActivity(new Intent(this, LiveScoreActivity.class));
                finish();
            }
        }
        // Closed for every item, matched or not; returning true marks the item as selected.
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    private void threeAdsIntegration() {
        imageView11 = (ImageView) findViewById(R.id.ivAppIcon11);
        imageView22 = (ImageView) findViewById(R.id.ivAppIcon22);
        imageView33 = (ImageView) findViewById(R.id.ivAppIcon33);
        textView11 = (TextView) findViewById(R.id.tvAppName11);
        textView22 = (TextView) findViewById(R.id.tvAppName22);
        textView33 = (TextView) findViewById(R.id.tvAppName33);
        layout11 = (LinearLayout) findViewById(R.id.llMain11);
        layout22 = (LinearLayout) findViewById(R.id.llMain22);
        layout33 = (LinearLayout) findViewById(R.id.llMain33);
        ads_123 = (LinearLayout) findViewById(R.id.ads_123);
        // With no network the whole row is hidden. With one, the slots are filled only when all
        // three lists hold at least three entries; with two entries, for example, the row is
        // hidden instead.
        if (isNetworkAvailable(this)) {
            if (listName != null && listIcon != null) {
                if (listIcon.size() >= 3 &&
                        listName.size() >= 3 &&
                        listUrl.size() >= 3) {
                    // Each slot shows the app launcher icon until its own image has loaded; the
                    // slots take entries 0, 1 and 2 of the lists in order.
                    Picasso.with(this)
                            .load(listIcon.get(0))
                            .placeholder(R.mipmap.ic_launcher)
                            .into(imageView11);
                    Picasso.with(this)
                            .load(listIcon.get(1))
                            .placeholder(R.mipmap.ic_launcher)
                            .into(imageView22);
                    Picasso.with(this)
                            .load(listIcon.get(2))
                            .placeholder(R.mipmap.ic_launcher)
                            .into(imageView33);
                    textView11.setText(listName.get(0));
                    textView22.setText(listName.get(1));
                    textView33.setText(listName.get(2));
                    // Selected text views are the ones a marquee ellipsize setting scrolls, so
                    // long names can scroll if the layout asks for it.
                    textView11.setSelected(true);
                    textView22.setSelected(true);
                    textView33.setSelected(true);
                    layout11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Opens the slot's link in whatever app handles it; when no app
                                // does, the ActivityNotFoundException is caught and a short toast
                                // is shown instead.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                        .parse(listUrl.get(0))));
                            } catch (android.content.ActivityNotFoundException anfe) {
                                Toast.makeText(getApplicationContext(),
                                        "You don't have Google Play installed", Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    });
                    layout22.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                        .parse(listUrl.get(1))));
                            } catch (android.content.ActivityNotFoundException anfe) {
                                Toast.makeText(getApplicationContext(),
                                        "You don't have Google Play installed", Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    });
                    layout33.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                        .parse(listUrl.get(2))));
                            } catch (android.content.ActivityNotFoundException anfe) {
                                Toast.makeText(getApplicationContext(),
                                        "You don't have Google Play installed", Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    });
                } else {
                    ads_123.setVisibility(View.GONE);
                }
            }
        } else {
            ads_123.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadAd() {
        // The banner is requested only with a network and hidden otherwise; the interstitial below
        // is created and requested either way.
        if (isNetworkAvailable(this)) {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } else {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            mAdView.setVisibility(View.GONE);
        }
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.instrial_admob));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // id holds the target stored by the tile or drawer item whose tap showed this ad.
                switch (id) {
                    case R.id.result:
                        startActivity(new Intent(MainActivity.this, Result.class));
                        finish();
                        break;
                    case R.id.lice_score:
                        startActivity(new Intent(MainActivity.this, LiveScoreActivity.class));
                        finish();
                        break;
                    case R.id.match:
                        startActivity(new Intent(MainActivity.this, Matches.class));
                        finish();
                        break;
                    case R.id.News:
                        startActivity(new Intent(MainActivity.this, News.class));
                        finish();
                        break;
                    case R.id.Teams:
                        startActivity(new Intent(MainActivity.this, Teams_list.class));
                        finish();
                        break;
                    case R.id.Point_Table:
                        startActivity(new Intent(MainActivity.this, Point_Table.class));
                        finish();
                        break;
                    case R.id.Stastics:
                        startActivity(new Intent(MainActivity.this, List_2018.class));
                        finish();
                        break;
                    case R.id.Venue:
                        startActivity(new Intent(MainActivity.this, Venue.class));
                        finish();
                        break;
                    case R.id.History:
                        startActivity(new Intent(MainActivity.this, History.class));
                        finish();
                        break;
                }
                // An interstitial can be shown once per load, so the same object is loaded again
                // after each close.
                requestNewInterstitial();
            }
        });
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

    /**
     * Built in CreateDialog from listIconCopy; its count bounds the carousel steps.
     */
    private CustomViewPagerAdapter    mAdapter;
    private       Handler             handler;
    private       DownloadJSONData    download;
    /**
     * Milliseconds between carousel steps, and before the first one.
     */
    private final int                 delay = 2000;
    /**
     * Index the carousel steps from; onPageSelected keeps it in step with swipes.
     */
    private       int                 page  = 0;
    /**
     * Written by doInBackground on the background thread; after the loop jsonobject holds the last
     * row, not the whole response.
     */
    JSONObject    jsonobject;
    JSONArray     jsonarray;

    public void CreateDialog() {
        // Built over listIconCopy, which the download has just filled, so each page shows one
        // promotion image.
        mAdapter = new CustomViewPagerAdapter(this, listIconCopy);
        final Dialog dialog = new Dialog(this);
        // A transparent window background lets the dialog layout draw its own shape over the
        // screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_ads_view);
        dialog.setTitle("Title...");
        // Touching outside dismisses the dialog, which fires the dismiss listener below and stops
        // the steps.
        dialog.setCanceledOnTouchOutside(true);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.ivClose);
        final ViewPager viewPager = (ViewPager) dialog.findViewById(R.id.viewpager);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        final Runnable Update = new Runnable() {
            public void run() {
                // With 3 pages, page goes 0, 1, 2, 3, 0. ViewPager clamps 3 to its last index 2,
                // so the last page stays up for two ticks before the carousel wraps to the first.
                if (mAdapter.getCount() == page) {
                    page = 0;
                } else {
                    page++;
                }
                viewPager.setCurrentItem(page, true);
                // Reposts itself, so one post keeps the carousel moving every delay milliseconds
                // until the dialog is closed or this screen is destroyed.
                handler.postDelayed(this, delay);
            }
        };
        // The first tick comes delay milliseconds later, after the adapter below has been set.
        // Closing the dialog stops the steps.
        handler.postDelayed(Update, delay);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Removes only this dialog's runnable; onDestroy clears the rest of the handler.
                handler.removeCallbacks(Update);
            }
        });
        // Set before show, so the pager has its pages by the time the first step is due.
        viewPager.setAdapter(mAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // A swipe moves page too, so the next automatic step continues from the page the
                // user left.
                page = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        dialog.show();
    }

    /**
     * The promo feed's URL: the system property promo.url, else the feed's own host.
     */
    static String promoUrl() {
        return System.getProperty("promo.url", "https://promo-host.example/DialogAd/MoreApps.php");
    }

    private class DownloadJSONData extends AsyncTask<Void, Void, String> {
        /**
         * Indeterminate progress dialog shown on the UI thread before the download starts and
         * dismissed in onPostExecute on either outcome.
         */
        ProgressDialog prdialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            prdialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
        }

        @Override
        protected String doInBackground(Void... params) {
            // A null response returns error below and leaves the Copy lists as they were, since
            // they are cleared only later.
            jsonobject = JSONfunctions.getJSONfromURL(promoUrl());
            if (jsonobject != null) {
                try {
                    jsonarray = jsonobject.getJSONArray("result");
                    Log.e("Result", "" + jsonobject.getJSONArray("result"));
                    // Cleared only after getJSONArray succeeds, so a response without a result
                    // array keeps the previous lists.
                    listNameCopy.clear();
                    listIconCopy.clear();
                    listUrlCopy.clear();
                    listStatusCopy.clear();
                    for (int i = 0; i < jsonarray.length(); i++) {
                        jsonobject = jsonarray.getJSONObject(i);
                        // The four lists, emptied above, are appended row by row. A missing key
                        // throws after earlier lists in that row were appended, leaving the lists
                        // with different lengths.
                        listNameCopy.add(jsonobject.getString("Name"));
                        listIconCopy.add(jsonobject.getString("Imagelink"));
                        listUrlCopy.add(jsonobject.getString("Applink"));
                        listStatusCopy.add(jsonobject.getString("Status"));
                    }
                } catch (JSONException je) {
                    // A parse error after clearing leaves the lists empty or partly filled, and
                    // returning error keeps onPostExecute from opening the dialog.
                    Log.e("Error", je.getMessage());
                    je.printStackTrace();
                    return "error";
                }
            } else {
                return "error";
            }
            // An empty string marks success; onPostExecute treats only error, compared ignoring
            // case, as failure.
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismissed first, so the progress dialog closes whether or not the carousel follows.
            prdialog.dismiss();
            if (!result.equalsIgnoreCase("error")) {
                // Example: a feed whose result array is empty succeeds but leaves listNameCopy at
                // size 0, so no dialog opens.
                if (listNameCopy != null && listNameCopy.size() > 0) {
                    CreateDialog();
                }
            }
        }
    }
}
