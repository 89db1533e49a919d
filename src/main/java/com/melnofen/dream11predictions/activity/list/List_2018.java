/*
 * Statistics screen that wires each season entry in its layout to the matching season activity.
 * The two arrays are parallel: entries[i] starts seasons[i], so adding a season means adding to
 * both at the same index. Back comes from Section.
 */
package com.melnofen.dream11predictions.activity.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melnofen.dream11predictions.R;
import com.melnofen.dream11predictions.activity.Section;

/**
 * Statistics, a section: one entry per season, each opening that season's screen.
 */
public class List_2018 extends Section {
    /**
     * Both arrays must be the same length; the loop runs over entries and indexes seasons with the
     * same i.
     */
    private final int[] entries = {R.id.List_2008, R.id.List_2011, R.id.List_2012, R.id.List_2013,
            R.id.List_2014, R.id.List_2015, R.id.List_2016, R.id.List_2017};
    private final Class<?>[] seasons = {List_2008.class, List_2011.class, List_2012.class,
            List_2013.class, List_2014.class, List_2015.class, List_2016.class, List_2017.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_2018);
        for (int i = 0; i < entries.length; i++) {
            // Copied to a final local, so each listener keeps its own class instead of reading the
            // loop index later.
            final Class<?> season = seasons[i];
            findViewById(entries[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(List_2018.this, season));
                }
            });
        }
    }
}
