/*
 * Empty activity subclass: sets no layout and overrides no AppCompatActivity behaviour.
 */
package com.melnofen.dream11predictions.activity.team;

import android.support.v7.app.AppCompatActivity;

public class Team_2011_PWI extends AppCompatActivity {
}
