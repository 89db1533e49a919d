/*
 * Shows the 2017 team list: eight team labels from the layout each open their own team screen, and
 * a banner ad loads in the background. The view lookups in onCreate must run after setContentView,
 * and the listeners attach to those looked-up views. Back is overridden to return to List_2017
 * instead of simply closing this screen.
 */
package com.melnofen.dream11predictions.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.melnofen.dream11predictions.R;
import com.melnofen.dream11predictions.activity.list.List_2017;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Teams_2017_list extends AppCompatActivity {

    TextView CSK, RPS, SRH, GL, RR, KXJP, DD, MI, KKR, RCB;
    private AdView mAdView;

    @Override
    public void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing List_2017, this one
        // included, so the back stack does not grow. If no List_2017 is on the stack, a new one is
        // started on top. super.onBackPressed is not called, so this screen is only finished
        // through that clearing.
        startActivity(new Intent(this, List_2017.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teams_2017_list);

        // These lookups only work after setContentView above. Before it, findViewById returns null
        // and the setOnClickListener calls further down would throw.
        RPS = (TextView) findViewById(R.id.RPS);
        SRH = (TextView) findViewById(R.id.SRH);
        KXJP = (TextView) findViewById(R.id.KXJP);
        GL = (TextView) findViewById(R.id.GL);
        DD = (TextView) findViewById(R.id.DD);
        MI = (TextView) findViewById(R.id.MI);
        KKR = (TextView) findViewById(R.id.KKR);
        RCB = (TextView) findViewById(R.id.RCB);

        // The banner belongs to the same layout as the team labels. It loads independently of the
        // listeners, so taps work before any ad arrives.
        mAdView = (AdView) findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();


        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);


        // Each listener starts a plain intent, so the team screen receives no extras.
        RPS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explicit Teams_2017_list.this is needed because a bare this inside the
                // anonymous listener refers to the OnClickListener, not to a Context.
                startActivity(new Intent(Teams_2017_list.this, Team_2017_RPS.class));
            }
        });

        SRH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_2017_list.this, Team_2017_SRH.class));
            }
        });

        KXJP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_2017_list.this, Team_2017_KXJP.class));
            }
        });

        GL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_2017_list.this, Team_2017_GL.class));
            }
        });

        DD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_2017_list.this, Team_2017_DD.class));
            }
        });

        MI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_2017_list.this, Team_2017_MI.class));
            }
        });

        KKR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_2017_list.this, Team_2017_KKR.class));
            }
        });

        RCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_2017_list.this, Team_2017_RCB.class));
            }
        });
    }
}
