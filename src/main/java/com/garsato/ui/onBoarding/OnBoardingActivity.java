/*
 * Shows the introduction pages in a ViewPager. TITLES sets the page count, and TEXTS gives each
 * page its description by the same index. The next button steps forward, and the page-change
 * listener keeps its label in step with the current page. Next on the last page, or skip on any
 * page, runs completeOnBoarding. That saves the flag, opens sign-up and finishes this screen.
 */
package com.garsato.ui.onBoarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garsato.R;
import com.garsato.common.BaseActivity;
import com.garsato.ui.signUpScreen.SignUpActivity;

/**
 * First-launch introduction: a few pages the user swipes or steps through. Finishing it marks
 * onboarding complete, so the splash screen skips it from then on, and opens sign-up.
 */
public class OnBoardingActivity extends BaseActivity {
    /**
     * TITLES and TEXTS are read at the same position, so both arrays must keep the same length.
     * TITLES.length alone decides the page count and the last-page test.
     */
    private static final int[] TITLES = {R.string.on_boarding_title_one, R.string.on_boarding_title_two,
            R.string.on_boarding_title_three};
    private static final int[] TEXTS = {R.string.on_boarding_text_one, R.string.on_boarding_text_two,
            R.string.on_boarding_text_three};

    private ViewPager viewPager;
    private Button btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        viewPager = findViewById(R.id.vp_on_boarding);
        btnNext = findViewById(R.id.btn_next);
        viewPager.setAdapter(new PageAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateButton(position);
            }
        });
        btnNext.setOnClickListener(v -> onNextClicked());
        findViewById(R.id.txt_skip).setOnClickListener(v -> completeOnBoarding());
        // onPageSelected runs only when the page changes, not for the page shown at start, so the
        // first page's label is set here by hand.
        updateButton(0);
    }

    private void onNextClicked() {
        // With three pages, next on page 0 or 1 moves forward. On page 2, next becomes 3, which is
        // not below TITLES.length, so onboarding completes.
        int next = viewPager.getCurrentItem() + 1;
        if (next < TITLES.length) {
            viewPager.setCurrentItem(next);
        } else {
            completeOnBoarding();
        }
    }

    private void updateButton(int position) {
        // Only the last position, 2 when there are three pages, gets the get-started label; every
        // earlier page shows next.
        btnNext.setText(position == TITLES.length - 1 ? R.string.get_started : R.string.next);
    }

    private void completeOnBoarding() {
        getPreferences().setOnBoarding(true);
        startActivity(new Intent(this, SignUpActivity.class));
        // Finishing removes the introduction from the back stack, so pressing back on sign-up does
        // not return here.
        finish();
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key object, so a page matches
            // its key by identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.item_on_boarding, container, false);
            ((TextView) page.findViewById(R.id.txt_title)).setText(TITLES[position]);
            ((TextView) page.findViewById(R.id.txt_desc)).setText(TEXTS[position]);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
