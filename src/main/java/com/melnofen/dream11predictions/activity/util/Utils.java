/*
 * Holds app-wide static string lists, which all callers share and mutate in place, and a check for
 * an active, connected network.
 */
package com.melnofen.dream11predictions.activity.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

public class Utils {
    /**
     * Static, so contents live for the whole process and are visible to every screen. Nothing here
     * fills or clears them.
     */
    public static ArrayList<String> listIcon = new ArrayList<>();
    public static ArrayList<String> listName = new ArrayList<>();
    public static ArrayList<String> listUrl = new ArrayList<>();
    public static ArrayList<String> listStatus = new ArrayList<>();
    /**
     * The Copy lists are separate ArrayList instances, so changes to one list do not appear in its
     * counterpart.
     */
    public static ArrayList<String> listIconCopy = new ArrayList<>();
    public static ArrayList<String> listNameCopy = new ArrayList<>();
    public static ArrayList<String> listUrlCopy = new ArrayList<>();
    public static ArrayList<String> listStatusCopy = new ArrayList<>();


    //Network check
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, such as in airplane
        // mode. This is why the next line checks for null first.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // isConnected is true only when the network can carry data, so a network that is still
        // connecting counts as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
