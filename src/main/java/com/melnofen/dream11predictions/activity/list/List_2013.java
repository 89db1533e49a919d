/*
 * The public no-argument constructor, used by Android, hands Season the activity that Teams should
 * start.
 */
package com.melnofen.dream11predictions.activity.list;

import com.melnofen.dream11predictions.activity.team.Teams_2013_list;

/**
 * The 2013 season: its one entry opens the 2013 team list.
 */
public class List_2013 extends Season {
    public List_2013() {
        super(Teams_2013_list.class);
    }
}
