/*
 * Shows the 2008 team list: eight labels from a shared layout each open a 2008 team screen, and a
 * banner ad loads in the background. Lookups must follow setContentView for the listeners to
 * attach. Back is overridden to return to List_2008, clearing what sits above it.
 */
package com.melnofen.dream11predictions.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.melnofen.dream11predictions.R;
import com.melnofen.dream11predictions.activity.list.List_2008;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Teams_list_2008_new extends AppCompatActivity {

    TextView CSK, PC, RR, KXJP, DD, MI, KKR, RCB;
    private AdView mAdView;

    @Override
    public void onBackPressed() {
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing List_2008 is brought back and everything above
        // it, this screen included, is removed. Otherwise a new List_2008 is started.
        // super.onBackPressed is not called.
        startActivity(new Intent(this, List_2008.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is activity_teams_2009_list, so every id looked up below must exist in that
        // file, or findViewById returns null and the listener setup throws.
        setContentView(R.layout.activity_teams_2009_list);

        // The PC field is bound to the view with id SRH. Tapping that view therefore opens
        // Team_2008_Pc.
        PC = (TextView) findViewById(R.id.SRH);
        RR = (TextView) findViewById(R.id.RR);
        KXJP = (TextView) findViewById(R.id.KXJP);
        CSK = (TextView) findViewById(R.id.CSK);
        DD = (TextView) findViewById(R.id.DD);
        MI = (TextView) findViewById(R.id.MI);
        KKR = (TextView) findViewById(R.id.KKR);
        RCB = (TextView) findViewById(R.id.RCB);

        //Loading Ad

        mAdView = (AdView) findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();


        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        // Each listener starts a plain intent, so the 2008 team screen receives no extras.
        PC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Teams_list_2008_new.this supplies the Context, because this here is the
                // anonymous listener. No extras are added.
                startActivity(new Intent(Teams_list_2008_new.this, Team_2008_Pc.class));
            }
        });

        RR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_list_2008_new.this, Team_2008_RR.class));
            }
        });

        KXJP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_list_2008_new.this, Team_2008_KXJP.class));
            }
        });

        CSK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_list_2008_new.this, Team_2008_CSK.class));
            }
        });

        DD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_list_2008_new.this, Team_2008_DD.class));
            }
        });

        MI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_list_2008_new.this, Team_2008_MI.class));
            }
        });

        KKR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_list_2008_new.this, Team_2008_KKR.class));
            }
        });

        RCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Teams_list_2008_new.this, Team_2008_RCB.class));
            }
        });
    }
}
