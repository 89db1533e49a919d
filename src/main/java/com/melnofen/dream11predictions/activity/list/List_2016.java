/*
 * The public no-argument constructor lets Android create the activity and fixes Season's Teams
 * target.
 */
package com.melnofen.dream11predictions.activity.list;

import com.melnofen.dream11predictions.activity.team.Teams_2016_list;

/**
 * The 2016 season: its one entry opens the 2016 team list.
 */
public class List_2016 extends Season {
    public List_2016() {
        super(Teams_2016_list.class);
    }
}
