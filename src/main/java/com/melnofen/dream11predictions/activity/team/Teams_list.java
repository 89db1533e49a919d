/*
 * Shows the current team list, where eight labels each open a team screen, plus a banner ad and a
 * preloaded interstitial. onCreate calls loadAd first, which creates the interstitial and attaches
 * its close listener. Back then either shows that interstitial, or goes straight to MainActivity
 * if none is loaded. The id field is the state shared between onBackPressed and the ad listener:
 * it tells a close caused by the back press from any other close. The listener returns to
 * MainActivity and then requests a fresh ad.
 */
package com.melnofen.dream11predictions.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.melnofen.dream11predictions.R;
import com.melnofen.dream11predictions.activity.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Teams_list extends AppCompatActivity {

    TextView CSK, PC, RR, KXJP, DD, MI, KKR, RCB;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Stays 0 until onBackPressed sets it to android.R.id.home. It is never reset, so every ad
     * close after the first back press also leaves the screen.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teams_list);
        // Runs before the views are bound so the interstitial request starts as early as possible.
        // It also guarantees mInterstitialAd is non-null by the time back can be pressed.
        loadAd();

        PC = (TextView) findViewById(R.id.PC);
        RR = (TextView) findViewById(R.id.RR);
        KXJP = (TextView) findViewById(R.id.KXJP);
        CSK = (TextView) findViewById(R.id.CSK);
        DD = (TextView) findViewById(R.id.DD);
        MI = (TextView) findViewById(R.id.MI);
        KKR = (TextView) findViewById(R.id.KKR);
        RCB = (TextView) findViewById(R.id.RCB);
        // The banner is separate from the interstitial and is not consulted by the back logic.
        mAdView = (AdView) findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();


        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);


        PC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Teams_list.this is used because this inside the anonymous listener is the
                // listener itself.
                startActivity(new Intent(Teams_list.this, Team_Pc.class));
            }
        });

        RR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_list.this, Team_RR.class));
            }
        });

        KXJP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_list.this, Team_KXJP.class));
            }
        });

        CSK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_list.this, Team_CSK.class));
            }
        });

        DD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_list.this, Team_DD.class));
            }
        });

        MI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_list.this, Team_MI.class));
            }
        });

        KKR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_list.this, Team_KKR.class));
            }
        });

        RCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_list.this, Team_RCB.class));
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Set before showing the ad so onAdClosed can recognise that the close followed a back
        // press and navigate away.
        id = android.R.id.home;
        // isLoaded is false while the request is still pending or after it failed. In either case
        // control falls to the direct navigation below, so back never does nothing.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // finish removes this screen, so pressing back on MainActivity does not return here.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }


    /**
     * Creates the interstitial with the ad unit id from resources, starts its first load, and
     * registers the close listener. The listener reads id and calls requestNewInterstitial.
     */
    private void loadAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.instrial_admob));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Leave the screen once the ad shown on back press is closed
                if (id == android.R.id.home) {
                    startActivity(new Intent(Teams_list.this, MainActivity.class));
                    finish();
                }

                // Runs on every close, whether or not the screen is leaving. A shown interstitial
                // cannot be shown again without a fresh load.
                requestNewInterstitial();
            }
        });
    }

    /**
     * Reuses the same InterstitialAd object, whose ad unit id and listener are already set, and
     * only issues a new request.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

}
