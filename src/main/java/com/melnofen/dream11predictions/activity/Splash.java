/*
 * Launcher screen that fills four static lists in Utils from a remote feed on a background thread,
 * then hands over to MainActivity. The lists are static, so MainActivity can read them after this
 * activity has finished.
 */
package com.melnofen.dream11predictions.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.melnofen.dream11predictions.activity.util.JSONfunctions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.melnofen.dream11predictions.activity.util.Utils.listIcon;
import static com.melnofen.dream11predictions.activity.util.Utils.listName;
import static com.melnofen.dream11predictions.activity.util.Utils.listStatus;
import static com.melnofen.dream11predictions.activity.util.Utils.listUrl;

/**
 * Launcher screen. Downloads the promoted apps for the home screen's row of three, then opens
 * MainActivity, whether the download worked or not.
 */
public class Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onPostExecute runs on the main thread only after doInBackground returns, so navigation
        // waits for the download.
        new LoadPromotions().execute();
    }

    private class LoadPromotions extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // getJSONfromURL returns null on any network or parse failure, and the null check then
            // leaves the lists untouched.
            JSONObject jsonobject = JSONfunctions.getJSONfromURL(MainActivity.promoUrl());
            if (jsonobject != null) {
                try {
                    // Expects a top-level object with a "result" array; a missing array or field
                    // throws JSONException, which is logged and ends the loop, keeping the rows
                    // already added.
                    JSONArray jsonarray = jsonobject.getJSONArray("result");
                    for (int i = 0; i < jsonarray.length(); i++) {
                        JSONObject row = jsonarray.getJSONObject(i);
                        listName.add(row.getString("Name"));
                        listIcon.add(row.getString("Imagelink"));
                        listUrl.add(row.getString("Applink"));
                        listStatus.add(row.getString("Status"));
                    }
                } catch (JSONException je) {
                    Log.e("Error", je.getMessage());
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs even when nothing was loaded, so the home screen always opens; finish() takes
            // the splash off the back stack.
            startActivity(new Intent(Splash.this, MainActivity.class));
            finish();
        }
    }
}
