/*
 * Android creates activities through this public no-argument constructor, which fixes the list
 * that Season opens.
 */
package com.melnofen.dream11predictions.activity.list;

import com.melnofen.dream11predictions.activity.team.Teams_list_2008_new;

/**
 * The 2008 season: its one entry opens the 2008 team list.
 */
public class List_2008 extends Season {
    public List_2008() {
        super(Teams_list_2008_new.class);
    }
}
