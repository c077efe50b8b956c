/*
 * Pages a list of image strings in a ViewPager. Each page is the inflated list_full_gallery view,
 * which must be an ImageView because instantiateItem, isViewFromObject and destroyItem all cast to
 * it. Glide loads each entry with a placeholder, and the returned page view serves as the key
 * matched by identity.
 */
package com.garsato.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.garsato.R;
import com.garsato.utils.GlideApp;

import java.util.List;

public class GalleryPagerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<String> allPlacesImages;

    public GalleryPagerAdapter(Context context, List<String> allPlacesImages) {
        this.allPlacesImages = allPlacesImages;
        this.mContext = context;

        // The inflater is fetched once from the system service and reused for every page.
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return allPlacesImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((ImageView) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView = mLayoutInflater.inflate(R.layout.list_full_gallery, container, false);
        ImageView imageView = (ImageView) itemView;

        // A null entry skips Glide for that page entirely, so no placeholder is requested either.
        if (allPlacesImages.get(position) != null) {
            GlideApp.with(mContext)
                    .load(allPlacesImages.get(position))
                    .placeholder(R.drawable.placeholder_grad)
                    .into(imageView);
        }

        // The page is attached here so destroyItem can later remove the same view.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object o) {
        container.removeView((ImageView) o);
    }

}
