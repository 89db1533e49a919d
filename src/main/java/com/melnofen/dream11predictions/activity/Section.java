/*
 * Base for the section screens; its only behaviour replaces the default Back.
 */
package com.melnofen.dream11predictions.activity;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

/**
 * A section opened from the home screen, titled by its manifest label. MainActivity finished
 * itself when it opened this, so Back starts it again in this screen's place.
 */
public class Section extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        // finish() keeps this section from staying under the new home screen.
        finish();
    }
}
