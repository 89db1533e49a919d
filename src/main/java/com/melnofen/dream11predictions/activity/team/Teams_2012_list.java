/*
 * Shows the 2012 team list: onCreate inflates activity_teams_2012_list, binds nine TextViews and a
 * banner AdView, requests an ad, and sets each TextView to open its matching Team_2012_* activity.
 * It follows the 2011 screen without the KOCHI row, and Back is rerouted to List_2012.
 */
package com.melnofen.dream11predictions.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.melnofen.dream11predictions.R;
import com.melnofen.dream11predictions.activity.list.List_2012;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Teams_2012_list extends AppCompatActivity {
    TextView PC,RR;
    TextView KXJP;
    TextView CSK;
    TextView DD;
    TextView MI;
    TextView KKR;
    TextView RCB;
    TextView PWI;
    /**
     * Assigned once in onCreate and used only for the single loadAd call there.
     */
    private AdView mAdView;
    /**
     * Back returns to the List_2012 screen below, which opened this one. FLAG_ACTIVITY_CLEAR_TOP
     * finishes this screen instead of stacking a second List_2012.
     */
    @Override
    public void onBackPressed()
    {
        // Replaces default Back entirely: with no super call, this Intent is the only effect of
        // pressing Back here.
        startActivity(new Intent(this,List_2012.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView so AppCompat can install its window decor before the layout
        // is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teams_2012_list);
        // Lookups depend on the layout set just above; an id missing from activity_teams_2012_list
        // yields null and a crash at its setOnClickListener call.
        PC =(TextView) findViewById(R.id.PC);
        RR =(TextView) findViewById(R.id.RR);
        KXJP=(TextView) findViewById(R.id.KXJP);
        CSK=(TextView) findViewById(R.id.CSK);
        DD=(TextView) findViewById(R.id.DD);
        MI=(TextView) findViewById(R.id.MI);
        KKR=(TextView) findViewById(R.id.KKR);
        RCB=(TextView) findViewById(R.id.RCB);
        PWI=(TextView) findViewById(R.id.PWI);
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Fire-and-forget: the banner loads in the background while onCreate goes on to wire the
        // rows.
        mAdView.loadAd(adRequest);

        // Anonymous listeners capture Teams_2012_list.this as the Context for each Intent; nothing
        // is passed along but the target class.
        PC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2012_list.this, Team_2012_Pc.class));
            }
        });
        RR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2012_list.this, Team_2012_RR.class));
            }
        });
        KXJP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2012_list.this, Team_2012_KXJP.class));
            }
        });
        CSK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2012_list.this, Team_2012_CSK.class));
            }
        });

        DD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2012_list.this, Team_2012_DD.class));
            }
        });

        MI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2012_list.this, Team_2012_MI.class));
            }
        });

        KKR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2012_list.this, Team_2012_KKR.class));
            }
        });
        RCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2012_list.this, Team_2012_RCB.class));
            }
        });
        // Ninth and final row; the nine lookups and nine listeners must stay paired, since a field
        // looked up but not wired would do nothing when tapped.
        PWI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2012_list.this, Team_2012_PWI.class));
            }
        });
    }
}
