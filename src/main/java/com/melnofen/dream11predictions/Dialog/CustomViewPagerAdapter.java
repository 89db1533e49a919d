/*
 * Supplies a ViewPager with one ImageView per icon URL, loaded in the background by Picasso. The
 * pager calls instantiateItem to create and attach a page and destroyItem to detach it. The page
 * view itself is the key object, so isViewFromObject only has to compare identity. Taps read the
 * link list shared through Utils, not any list held by this adapter.
 */
package com.melnofen.dream11predictions.Dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.melnofen.dream11predictions.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import static com.melnofen.dream11predictions.activity.util.Utils.listUrlCopy;

/**
 * Pages of the more-apps carousel: one icon a page. Tapping page i opens listUrlCopy.get(i).
 */
public class CustomViewPagerAdapter extends PagerAdapter {
    private final Context context;
    /**
     * Sets the page count and the icon for each position; its order must match listUrlCopy, which
     * supplies the link for the same index.
     */
    private final ArrayList<String> iconUrls;

    public CustomViewPagerAdapter(Context context, ArrayList<String> iconUrls) {
        this.context = context;
        this.iconUrls = iconUrls;
    }

    @Override
    public int getCount() {
        return iconUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        // The launcher icon fills the page while the image downloads.
        Picasso.with(context)
                .load(iconUrls.get(position))
                .placeholder(R.mipmap.ic_launcher)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // position is final, so each page's listener keeps its own index.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse(listUrlCopy.get(position))));
                } catch (android.content.ActivityNotFoundException anfe) {
                    Toast.makeText(context.getApplicationContext(),
                            "You don't have Google Play installed", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        // The pager only shows views that instantiateItem adds to the container.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
