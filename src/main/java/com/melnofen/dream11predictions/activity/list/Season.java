/*
 * Shared season screen: subclasses pass the team-list activity to the constructor, and onCreate
 * binds the layout's Teams entry to start it.
 */
package com.melnofen.dream11predictions.activity.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.melnofen.dream11predictions.R;

/**
 * A season screen. Its one entry, Teams, opens that season's team list.
 */
public class Season extends AppCompatActivity {
    private final Class<?> teamsList;

    /**
     * Package-private and taking an argument, so Android cannot create Season itself; only
     * subclasses with public no-argument constructors can be launched.
     */
    Season(Class<?> teamsList) {
        this.teamsList = teamsList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_season);
        findViewById(R.id.Teams).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Season.this, teamsList));
            }
        });
    }
}
