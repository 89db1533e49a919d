/*
 * Created by Android through this no-argument constructor, which tells Season which team list to
 * open.
 */
package com.melnofen.dream11predictions.activity.list;

import com.melnofen.dream11predictions.activity.team.Teams_2015_list;

/**
 * The 2015 season: its one entry opens the 2015 team list.
 */
public class List_2015 extends Season {
    public List_2015() {
        super(Teams_2015_list.class);
    }
}
