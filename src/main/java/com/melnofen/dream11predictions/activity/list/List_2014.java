/*
 * Android needs this public no-argument constructor; it passes Season the team list to start.
 */
package com.melnofen.dream11predictions.activity.list;

import com.melnofen.dream11predictions.activity.team.Teams_2014_list;

/**
 * The 2014 season: its one entry opens the 2014 team list.
 */
public class List_2014 extends Season {
    public List_2014() {
        super(Teams_2014_list.class);
    }
}
