/*
 * The public no-argument constructor lets Android create this activity and passes Season its team
 * list.
 */
package com.melnofen.dream11predictions.activity.list;

import com.melnofen.dream11predictions.activity.team.Teams_2011_list;

/**
 * The 2011 season: its one entry opens the 2011 team list.
 */
public class List_2011 extends Season {
    public List_2011() {
        super(Teams_2011_list.class);
    }
}
