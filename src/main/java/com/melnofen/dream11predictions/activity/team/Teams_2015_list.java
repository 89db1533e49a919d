/*
 * Shows the 2015 team list: onCreate inflates activity_teams_2015_list, binds eight TextViews and
 * a banner AdView, loads an ad, then attaches one named listener class per row that opens the
 * matching Team_2015_* activity. The rows and targets are those of the 2014 screen with 2015
 * classes, and Back goes to List_2015.
 */
package com.melnofen.dream11predictions.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.melnofen.dream11predictions.R;
import com.melnofen.dream11predictions.activity.list.List_2015;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Teams_2015_list extends AppCompatActivity {
    TextView SRH,RR;
    TextView KXJP;
    TextView CSK;
    TextView DD;
    TextView MI;
    TextView KKR;
    TextView RCB;
    private AdView mAdView;

    /**
     * Back returns to the List_2015 screen below, which opened this one. FLAG_ACTIVITY_CLEAR_TOP
     * finishes this screen instead of stacking a second List_2015.
     */
    @Override
    public void onBackPressed() {
        // Skipping super means the default finish never happens; Back is handled by this Intent
        // alone.
        startActivity(new Intent(this,List_2015.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups, which search only the inflated view tree.
        setContentView(R.layout.activity_teams_2015_list);
        // An id missing from the layout gives null here and a NullPointerException when its
        // listener is attached below.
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
        // The ad loads in the background; listener setup below does not wait for it.
        mAdView.loadAd(adRequest);

        // A new listener object per row; being inner classes, each keeps a reference to this
        // activity, which its onClick uses as the Context.
        SRH.setOnClickListener(new SrhTeamClickListener());
        RR.setOnClickListener(new RrTeamClickListener());
        KXJP.setOnClickListener(new KxjpTeamClickListener());
        CSK.setOnClickListener(new CskTeamClickListener());
        DD.setOnClickListener(new DdTeamClickListener());
        MI.setOnClickListener(new MiTeamClickListener());
        KKR.setOnClickListener(new KkrTeamClickListener());
        RCB.setOnClickListener(new RcbTeamClickListener());
    }

    /**
     * Non-static so onClick can reach Teams_2015_list.this and its startActivity; the Intent
     * carries no extras.
     */
    class SrhTeamClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            startActivity(new Intent(Teams_2015_list.this, Team_2015_SRH.class));
        }
    }

    /**
     * Same pattern as the SRH listener, differing only in the target class.
     */
    class RrTeamClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Teams_2015_list.this, Team_2015_RR.class));
        }
    }

    class KxjpTeamClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Teams_2015_list.this, Team_2015_KXJP.class));
        }
    }

    class CskTeamClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Teams_2015_list.this, Team_2015_CSK.class));
        }
    }

    class DdTeamClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Teams_2015_list.this, Team_2015_DD.class));
        }
    }

    class MiTeamClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Teams_2015_list.this, Team_2015_MI.class));
        }
    }

    class KkrTeamClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Teams_2015_list.this, Team_2015_KKR.class));
        }
    }

    class RcbTeamClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Last of the eight listener classes; a new team needs a class like this, a field, a
            // lookup and a setOnClickListener call.
            startActivity(new Intent(Teams_2015_list.this, Team_2015_RCB.class));
        }
    }
}
