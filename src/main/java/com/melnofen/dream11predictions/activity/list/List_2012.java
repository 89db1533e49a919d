/*
 * Android calls this no-argument constructor; it is the only place the 2012 target is chosen.
 */
package com.melnofen.dream11predictions.activity.list;

import com.melnofen.dream11predictions.activity.team.Teams_2012_list;

/**
 * The 2012 season: its one entry opens the 2012 team list.
 */
public class List_2012 extends Season {
    public List_2012() {
        super(Teams_2012_list.class);
    }
}
