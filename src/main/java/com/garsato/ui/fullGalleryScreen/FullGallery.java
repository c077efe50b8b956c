/*
 * Shows a swipeable gallery with one page per image string. The calling screen passes the strings
 * under "gallery_images", and a depth transition runs between pages.
 */
package com.garsato.ui.fullGalleryScreen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsato.R;
import com.garsato.adapters.GalleryPagerAdapter;
import com.garsato.utils.DepthPageTransformer;

import java.util.ArrayList;

public class FullGallery extends AppCompatActivity {

    @BindView(R.id.vp_full_gallery)
    ViewPager vpFullGallery;

    private ArrayList<String> galleryImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_gallery);
        ButterKnife.bind(this);
        galleryImages = new ArrayList<>();
        init();
    }

    private void init() {
        // Replaces the empty list set in onCreate with the list from the intent.
        galleryImages = getIntent().getStringArrayListExtra("gallery_images");
        // The true flag reverses the page drawing order for the depth transformer.
        vpFullGallery.setPageTransformer(true, new DepthPageTransformer());
        vpFullGallery.setAdapter(new GalleryPagerAdapter(this, galleryImages));
    }

}
