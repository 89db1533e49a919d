/*
 * Android creates it through this no-argument constructor, which supplies Season with its
 * team-list activity.
 */
package com.melnofen.dream11predictions.activity.list;

import com.melnofen.dream11predictions.activity.team.Teams_2017_list;

/**
 * The 2017 season: its one entry opens the 2017 team list.
 */
public class List_2017 extends Season {
    public List_2017() {
        super(Teams_2017_list.class);
    }
}
