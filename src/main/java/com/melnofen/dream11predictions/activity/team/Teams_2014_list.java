/*
 * Shows the 2014 team list: onCreate inflates activity_teams_2014_list, binds eight TextViews and
 * a banner AdView, loads an ad, and lets each TextView open its matching Team_2014_* activity. It
 * is the 2013 screen without the PWI row, and Back is sent to List_2014.
 */
package com.melnofen.dream11predictions.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.melnofen.dream11predictions.R;
import com.melnofen.dream11predictions.activity.list.List_2014;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Teams_2014_list extends AppCompatActivity {
    TextView SRH,RR;
    TextView KXJP;
    TextView CSK;
    TextView DD;
    TextView MI;
    TextView KKR;
    TextView RCB;
    /**
     * Private, unlike the row fields, and touched only by the ad load in onCreate.
     */
    private AdView mAdView;

    /**
     * Back returns to the List_2014 screen below, which opened this one. FLAG_ACTIVITY_CLEAR_TOP
     * finishes this screen instead of stacking a second List_2014.
     */
    @Override
    public void onBackPressed() {
        // No super call: the default Back finish is bypassed and List_2014 is brought up by this
        // Intent instead.
        startActivity(new Intent(this,List_2014.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lookups below depend on this layout; calling findViewById first would return null for
        // every row.
        setContentView(R.layout.activity_teams_2014_list);
        // The order of lookups is free, but each must come before its own setOnClickListener,
        // which dereferences the field.
        SRH=(TextView) findViewById(R.id.SRH);
        RR =(TextView) findViewById(R.id.RR);
        KXJP=(TextView) findViewById(R.id.KXJP);
        CSK=(TextView) findViewById(R.id.CSK);
        DD=(TextView) findViewById(R.id.DD);
        MI=(TextView) findViewById(R.id.MI);
        KKR=(TextView) findViewById(R.id.KKR);
        RCB=(TextView) findViewById(R.id.RCB);
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Asynchronous; the rows become clickable without waiting for the banner.
        mAdView.loadAd(adRequest);

        // Each tap builds a new explicit Intent with no extras or flags, so the team screen starts
        // from its class alone.
        SRH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2014_list.this, Team_2014_SRH.class));
            }
        });
        RR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2014_list.this, Team_2014_RR.class));
            }
        });
        KXJP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2014_list.this, Team_2014_KXJP.class));
            }
        });
        CSK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2014_list.this, Team_2014_CSK.class));
            }
        });

        DD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2014_list.this, Team_2014_DD.class));
            }
        });

        MI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2014_list.this, Team_2014_MI.class));
            }
        });

        KKR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2014_list.this, Team_2014_KKR.class));
            }
        });
        // Eighth and last row; lookups and listeners here are one-to-one, so adding a team means
        // adding both plus the layout id.
        RCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2014_list.this, Team_2014_RCB.class));
            }
        });

    }
}
