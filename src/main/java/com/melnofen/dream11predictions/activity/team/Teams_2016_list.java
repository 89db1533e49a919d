/*
 * Shows the 2016 team list: onCreate inflates activity_teams_2016_list, looks up eight TextViews
 * (GL, SRH, KXJP, RPS, DD, MI, KKR, RCB) and a banner AdView, loads an ad, and wires each of those
 * eight to open the matching Team_2016_* activity. Back is rerouted to List_2016.
 */
package com.melnofen.dream11predictions.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.melnofen.dream11predictions.R;
import com.melnofen.dream11predictions.activity.list.List_2016;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Teams_2016_list extends AppCompatActivity {
    TextView SRH,RPS;
    TextView KXJP;
    TextView CSK;
    TextView DD;
    TextView MI;
    TextView KKR;
    TextView RCB;
    TextView GL,RR;
    private AdView mAdView;

    /**
     * Back returns to the List_2016 screen below, which opened this one. FLAG_ACTIVITY_CLEAR_TOP
     * finishes this screen instead of stacking a second List_2016.
     */
    @Override
    public void onBackPressed() {
        // No super call, so the default finish is skipped and this Intent decides what Back does.
        startActivity(new Intent(this,List_2016.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups that follow need this layout in place; before it, findViewById returns null.
        setContentView(R.layout.activity_teams_2016_list);
        // Only ids looked up here receive listeners below; each lookup must precede the
        // setOnClickListener on the same field.
        GL =(TextView) findViewById(R.id.GL);
        SRH=(TextView) findViewById(R.id.SRH);
        KXJP=(TextView) findViewById(R.id.KXJP);
        RPS=(TextView) findViewById(R.id.RPS);
        DD=(TextView) findViewById(R.id.DD);
        MI=(TextView) findViewById(R.id.MI);
        KKR=(TextView) findViewById(R.id.KKR);
        RCB=(TextView) findViewById(R.id.RCB);
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads asynchronously; onCreate continues to the listeners at once.
        mAdView.loadAd(adRequest);

        // Plain explicit Intents with no extras: a tapped row tells the team screen nothing beyond
        // which class to start.
        GL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2016_list.this, Team_2016_GL.class));
            }
        });
        SRH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2016_list.this, Team_2016_SRH.class));
            }
        });
        KXJP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2016_list.this, Team_2016_KXJP.class));
            }
        });


        // Lines up with the RPS lookup above; removing that lookup would leave this call on a null
        // field.
        RPS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2016_list.this, Team_2016_RPS.class));
            }
        });

        DD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2016_list.this, Team_2016_DD.class));
            }
        });

        MI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2016_list.this, Team_2016_MI.class));
            }
        });

        KKR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2016_list.this, Team_2016_KKR.class));
            }
        });
        // Eighth and last listener; a new row needs a field, a lookup and a listener, all keyed to
        // one layout id.
        RCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2016_list.this, Team_2016_RCB.class));
            }
        });

    }
}
