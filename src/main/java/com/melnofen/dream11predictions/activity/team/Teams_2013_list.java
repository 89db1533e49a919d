/*
 * Shows the 2013 team list: after inflating activity_teams_2013_list it binds nine TextViews,
 * starts a banner ad load, and gives each TextView a listener that launches the Team_2013_*
 * activity of the same suffix. Rows run PWI, SRH, RR, KXJP, CSK, DD, MI, KKR, RCB, and Back leads
 * to List_2013.
 */
package com.melnofen.dream11predictions.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.melnofen.dream11predictions.R;
import com.melnofen.dream11predictions.activity.list.List_2013;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Teams_2013_list extends AppCompatActivity {
    /**
     * Declared in the same order as they are looked up in onCreate; each stays null until then.
     */
    TextView PWI,SRH,RR;
    TextView KXJP;
    TextView CSK;
    TextView DD;
    TextView MI;
    TextView KKR;
    TextView RCB;
    private AdView mAdView;
    /**
     * Back returns to the List_2013 screen below, which opened this one. FLAG_ACTIVITY_CLEAR_TOP
     * finishes this screen instead of stacking a second List_2013.
     */
    @Override
    public void onBackPressed() {
        // Because super is not called, the default finish is skipped and removing this screen is
        // left to the flag.
        startActivity(new Intent(this,List_2013.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the lookups below, which search only this inflated layout.
        setContentView(R.layout.activity_teams_2013_list);
        // Each cast trusts the layout: a non-TextView under the id throws ClassCastException, and
        // a missing id leaves null for the listener call to trip on.
        PWI =(TextView) findViewById(R.id.PWI);
        SRH=(TextView) findViewById(R.id.SRH);
        RR =(TextView) findViewById(R.id.RR);
        KXJP=(TextView) findViewById(R.id.KXJP);
        CSK=(TextView) findViewById(R.id.CSK);
        DD=(TextView) findViewById(R.id.DD);
        MI=(TextView) findViewById(R.id.MI);
        KKR=(TextView) findViewById(R.id.KKR);
        RCB=(TextView) findViewById(R.id.RCB);
        mAdView = (AdView) findViewById(R.id.adView);
        // Built with defaults only; there is one request per onCreate, so each time the activity
        // is recreated a new ad load starts.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Listeners start the team screen with an explicit Intent and no extras;
        // Teams_2013_list.this is needed because plain this would be the listener.
        PWI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2013_list.this, Team_2013_PWI.class));
            }
        });
        SRH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2013_list.this, Team_2013_SRH.class));
            }
        });
        RR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2013_list.this, Team_2013_RR.class));
            }
        });
        KXJP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2013_list.this, Team_2013_KXJP.class));
            }
        });
        CSK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2013_list.this, Team_2013_CSK.class));
            }
        });

        DD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2013_list.this, Team_2013_DD.class));
            }
        });

        MI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2013_list.this, Team_2013_MI.class));
            }
        });

        KKR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2013_list.this, Team_2013_KKR.class));
            }
        });
        // Last of nine listeners; a new row needs a field, a lookup and a listener like this,
        // keyed to an id in the layout.
        RCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Teams_2013_list.this, Team_2013_RCB.class));
            }
        });
    }
}
