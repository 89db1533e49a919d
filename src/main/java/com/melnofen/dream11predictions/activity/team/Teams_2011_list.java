/*
 * Shows the 2011 team list screen: onCreate inflates activity_teams_2011_list, looks up ten
 * TextViews and a banner AdView, starts one ad load, then gives each TextView a listener that
 * opens its own Team_2011_* activity. The fields are assigned only in onCreate and stay null
 * before it runs. Back is rerouted to List_2011 in place of the default handling.
 */
package com.melnofen.dream11predictions.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.melnofen.dream11predictions.R;
import com.melnofen.dream11predictions.activity.list.List_2011;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Teams_2011_list extends AppCompatActivity {
    /**
     * Package-private row handles; each is found by the layout id of the same name and used only
     * to attach its listener.
     */
    TextView PC,RR;
    TextView KXJP;
    TextView CSK;
    TextView DD;
    TextView MI;
    TextView KKR;
    TextView RCB;
    TextView PWI;
    TextView KOCHI;
    private AdView mAdView;
    /**
     * Back returns to the List_2011 screen below, which opened this one. FLAG_ACTIVITY_CLEAR_TOP
     * finishes this screen instead of stacking a second List_2011.
     */
    @Override
    public void onBackPressed() {
        // With no super.onBackPressed() call, the default finish never runs and this Intent alone
        // decides where Back leads.
        startActivity(new Intent(this,List_2011.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null and
        // the first setOnClickListener throws NullPointerException.
        setContentView(R.layout.activity_teams_2011_list);
        // Each cast assumes the id names a TextView here; another view type throws
        // ClassCastException, and an id absent from the layout leaves the field null.
        PC =(TextView) findViewById(R.id.PC);
        RR =(TextView) findViewById(R.id.RR);
        KXJP=(TextView) findViewById(R.id.KXJP);
        CSK=(TextView) findViewById(R.id.CSK);
        DD=(TextView) findViewById(R.id.DD);
        MI=(TextView) findViewById(R.id.MI);
        KKR=(TextView) findViewById(R.id.KKR);
        RCB=(TextView) findViewById(R.id.RCB);
        PWI=(TextView) findViewById(R.id.PWI);
        KOCHI=(TextView) findViewById(R.id.KOCHI);
        mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra options; loadAd works asynchronously, so onCreate goes
        // on wiring rows without waiting for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Each listener sends a plain explicit Intent with no extras or flags, so the team screen
        // gets nothing from this one, and two taps issue two launches.
        PC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2011_list.this, Team_2011_Pc.class));
            }
        });
        RR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2011_list.this, Team_2011_RR.class));
            }
        });
        KXJP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2011_list.this, Team_2011_KXJP.class));
            }
        });
        CSK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2011_list.this, Team_2011_CSK.class));
            }
        });

        DD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2011_list.this, Team_2011_DD.class));
            }
        });

        MI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2011_list.this, Team_2011_MI.class));
            }
        });

        KKR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2011_list.this, Team_2011_KKR.class));
            }
        });

        RCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2011_list.this, Team_2011_RCB.class));
            }
        });

        PWI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2011_list.this, Team_2011_PWI.class));
            }
        });

        // Tenth and last row; a new team needs a field, a lookup and a listener like this,
        // matching an id in the layout.
        KOCHI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2011_list.this, Team_2011_KOCHI.class));
            }
        });
    }
}
