/*
 * Pages advertisement banners in a ViewPager. Each page inflates layout_ads, Glide loads the
 * advertisement's image into item_image, and a tap on the image opens a screen. A page is added to
 * the container when it is created and removed when it is destroyed. The page view itself is the
 * key object, which isViewFromObject matches by identity.
 */
package com.garsato.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.garsato.R;
import com.garsato.model.Advertisement;
import com.garsato.ui.activityDetailScreen.ActivityDetailScreen;
import com.garsato.ui.activityScreen.ListActivity;
import com.garsato.utils.GlideApp;

import java.util.List;

public class AdsPagerAdapter extends PagerAdapter {

    private Context context;
    private List<Advertisement> advertisements;

    public AdsPagerAdapter(Context context, List<Advertisement> advertisements) {
        this.context = context;
        this.advertisements = advertisements;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        View view = layoutInflater.inflate(R.layout.layout_ads, container, false);
        ImageView item_image = view.findViewById(R.id.item_image);
        // Declared final so the click listener below can capture this position's advertisement.
        final Advertisement advertisement = advertisements.get(position);
        item_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An activity id of 0 opens the list screen for the advertisement's subcategory,
                // passed under "cat_id". Any other id, say 42, opens the detail screen with 42
                // under "activity_data".
                if (advertisement.getActivityId() == 0) {
                    Intent intent = new Intent(context, ListActivity.class);
                    intent.putExtra("cat_id", advertisement.getSubCategoryId());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ActivityDetailScreen.class);
                    intent.putExtra("activity_data", advertisement.getActivityId());
                    context.startActivity(intent);
                }
            }
        });
        GlideApp.with(context).load(advertisements.get(position).getImages()).into(item_image);
        // The pager expects instantiateItem to attach the page itself. Returning that same view
        // lets destroyItem remove it later.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return advertisements.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private static class Item {

        private final int color;

        private Item(int color) {
            this.color = color;
        }
    }
}
