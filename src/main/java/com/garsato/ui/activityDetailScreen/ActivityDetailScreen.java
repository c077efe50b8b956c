/*
 * Shows one item's details. A header gallery holds the name, price and rating, and below it sit
 * four tabbed pages, with either a booking card or an enquiry form depending on the item's
 * behaviour. onCreate binds the views and creates the presenter, then initView sets up the pager
 * and posts the load request. The presenter answers through showActivityData, which fills the
 * header and broadcasts the item on the default EventBus for the tab fragments. The buy button
 * opens a BookingSheet that calls back into onContinueBooking, and showLoading, hideLoading and
 * navigateToCartScreen then act on that sheet, so they rely on a buy click having happened first.
 * A listener on the app bar swaps the icons and the title as the header collapses and expands.
 */
package com.garsato.ui.activityDetailScreen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garsato.R;
import com.garsato.adapters.GalleryPagerAdapter;
import com.garsato.common.BaseActivity;
import com.garsato.common.Constant;
import com.garsato.model.Activity;
import com.garsato.model.ActivityEvent;
import com.garsato.model.Cart;
import com.garsato.model.Coupon;
import com.garsato.ui.activityDetailScreen.booking.BookingSheet;
import com.garsato.ui.activityDetailScreen.booking.ContinueBooking;
import com.garsato.ui.activityDetailScreen.reviewFragment.FragmentReview;
import com.garsato.ui.cartScreen.CartActivity;
import com.garsato.ui.enquiryFormScreen.EnquiryFormActivity;
import com.garsato.utils.Alerts;
import com.pixelcan.inkpageindicator.InkPageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves both as the view for ActivityDetailContract and as the ContinueBooking callback that is
 * handed to each BookingSheet.
 */
public class ActivityDetailScreen extends BaseActivity implements ActivityDetailContract.View, ContinueBooking {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_progress_container)
    RelativeLayout rlProgressContainer;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.txt_activity_name)
    TextView txtActivityName;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_booking_price)
    TextView txtBookingPrice;
    @BindView(R.id.rb_activity_rating)
    RatingBar rbActivity;
    @BindView(R.id.vp_full_gallery)
    ViewPager vpFullGallery;
    @BindView(R.id.ns_parent)
    NestedScrollView nsParent;
    @BindView(R.id.coord_parent)
    CoordinatorLayout coordParent;
    @BindView(R.id.ab_parent)
    AppBarLayout appbar;
    @BindView(R.id.buy_activity)
    Button buyActivity;
    @BindView(R.id.indicator)
    InkPageIndicator indicator;
    @BindView(R.id.ct_parent)
    CollapsingToolbarLayout ctParent;
    @BindView(R.id.cv_booking_parent)
    CardView cvBookingParent;
    @BindView(R.id.cl_enquiry_parent)
    ConstraintLayout clEnquiryParent;

    /**
     * Created in onCreate. It loads the item, empties the cart and takes the cart for booking.
     */
    private ActivityDetailPresenter presenter;
    /**
     * Captured in onCreateOptionsMenu. The app bar listener changes the icon of the menu's first
     * item through it.
     */
    private Menu menu;
    /**
     * Images for the header pager, with the background image first and then the gallery images. It
     * is filled by showActivityData.
     */
    private List<String> galleryList;
    /**
     * Set only by a buy click, and replaced on every click. The loading and cart callbacks always
     * act on the most recent sheet.
     */
    private BookingSheet bookingSheet;
    /**
     * Null until the presenter delivers data. The collapse listener, the booking sheet and the
     * enquiry button all read it.
     */
    private Activity activity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before binding, because the views are looked up in the
        // window.
        setContentView(R.layout.activity_detail_screen);
        ButterKnife.bind(this);

        // Installing the toolbar as the action bar makes getSupportActionBar return it. Its own
        // title is hidden because the collapsing layout shows the item name instead.
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        this.presenter = new ActivityDetailPresenter(this);
        // Must exist before showActivityData, which adds to it rather than replacing it.
        galleryList = new ArrayList<>();
        // initView needs both the presenter and galleryList to be set first.
        initView();
    }

    private void initView() {

        setupViewPager(viewPager);
        // The tabs get the loaded activity as one event, so the request waits until the pager has
        // laid out and attached its fragments. A missing "activity_data" extra yields 0, and that
        // 0 is passed to the presenter unchanged.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                presenter.onViewCreated(getIntent().getLongExtra("activity_data", 0));
            }
        });
        // The tab labels come from the adapter's getPageTitle, in the order the fragments were
        // added.
        tabs.setupWithViewPager(viewPager);
        // There are four pages, so any page is at most three away from the current one. A limit of
        // 3 therefore keeps all four fragments alive.
        viewPager.setOffscreenPageLimit(3);

        // Selecting position 1 collapses the app bar at once, without animation. The other tabs
        // leave the bar as it is.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    appbar.setActivated(false);
                    appbar.setExpanded(false, false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        initActionBarOnScroll();
    }

    /**
     * Fully collapsed, the bar shows ic_back, ic_phone and the item name in black. In any other
     * state it shows ic_back_all, ic_fab_phone and an empty title.
     */
    private void initActionBarOnScroll() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // True while the collapsed styling is applied. This lets each branch run once per
            // transition instead of on every offset change.
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
                // Each offset change posts its own Runnable, and that Runnable reads the offset it
                // was created with.
                appbar.post(new Runnable() {
                    @Override
                    public void run() {
                        if (scrollRange == -1) {
                            scrollRange = appBarLayout.getTotalScrollRange();
                        }
                        // verticalOffset is 0 when the bar is fully expanded and minus the total
                        // scroll range when it is fully collapsed. For example, with a range of
                        // 400, an offset of -400 counts as collapsed and -399 does not.
                        if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                            //If collapsed completely
                            if (isShow) {
                                return;
                            }
                            isShow = true;
                            overrideToolbarBackIcon(R.drawable.ic_back);
                            menu.getItem(0).setIcon(ContextCompat.getDrawable(ActivityDetailScreen.this, R.drawable.ic_phone));
                            // No activity is loaded when the load failed.
                            if (activity != null) {
                                ctParent.setTitle(activity.getName());
                            }
                            ctParent.setCollapsedTitleTextColor(ContextCompat.getColor(ActivityDetailScreen.this, R.color.black));
                        } else if (isShow) {
                            isShow = false;

                            //isShow = false when the toolbar is not completely collapsed.
                            ctParent.setTitle("");
                            overrideToolbarBackIcon(R.drawable.ic_back_all);
                            menu.getItem(0).setIcon(ContextCompat.getDrawable(ActivityDetailScreen.this, R.drawable.ic_fab_phone));
                        }
                    }
                });

            }
        });

    }

    /**
     * Insertion order fixes the tab positions: 0 Overview, 1 About, 2 Review, 3 Gallery. The tab
     * listener relies on position 1.
     */
    private void setupViewPager(ViewPager viewPager) {
        // The adapter uses the support fragment manager, so the four fragments belong to this
        // activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new FragmentOverview(), getString(R.string.overview));
        adapter.addFragment(new FragmentAbout(), getString(R.string.about));
        adapter.addFragment(new FragmentReview(), getString(R.string.review));
        adapter.addFragment(new FragmentGallery(), getString(R.string.gallery));
        viewPager.setAdapter(adapter);
    }

    /**
     * Holds fragments and titles in two parallel lists indexed by page position. addFragment is
     * the only writer and keeps both lists the same length.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance added in setupViewPager, not a new fragment.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

    }

    @OnClick({R.id.buy_activity, R.id.btn_enquiry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_activity:
                // A new sheet is created on every click, and the field then points at it for the
                // later loading and cart callbacks.
                bookingSheet = new BookingSheet();
                if (getFragmentManager() != null) {
                    bookingSheet.show(getSupportFragmentManager(), bookingSheet.getTag());
                    // setActivity runs after show and passes this screen as the ContinueBooking
                    // callback.
                    bookingSheet.setActivity(activity, this);
                }

                // The cart is emptied on every buy click, whether or not the sheet was shown.
                presenter.emptyCart();
                break;
            case R.id.btn_enquiry:
                // The enquiry form receives the item name under the extra activity_name.
                startActivity(new Intent(this, EnquiryFormActivity.class).putExtra("activity_name", activity.getName()));
        }
    }

    @Override
    public void onContinueBooking(Cart cart) {
        presenter.onBuyClicked(cart);
    }

    @Override
    public void showLoading() {
        bookingSheet.showBookingProgress();
    }

    @Override
    public void hideLoading() {
        bookingSheet.hideBookingProgress();
    }

    @Override
    public void navigateToCartScreen(ArrayList<Coupon> couponList) {
        bookingSheet.dismiss();
        startActivity(new Intent(this, CartActivity.class).putExtra("couponData", couponList));
    }

    @Override
    public void hideProgress() {
        rlProgressContainer.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        rlProgressContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showActivityData(Activity activity) {
        this.activity = activity;
        buyActivity.setVisibility(View.VISIBLE);
        txtActivityName.setText(activity.getName());
        if (activity.getAdvertisedPrice() != 0) {
            txtPrice.setText(getString(R.string.rs, String.valueOf(activity.getAdvertisedPrice())));
            txtBookingPrice.setText(getString(R.string.book_now_price, activity.getAdvertisedPrice()));
        } else {
            txtPrice.setText(getString(R.string.rs, String.valueOf(activity.getPrice())));
            txtBookingPrice.setText(getString(R.string.book_now_price, activity.getPrice()));
        }
        rbActivity.setRating(activity.getRating());

        // The gallery images are appended first, then the background image is inserted at index 0,
        // so the header pager opens on it. For example, gallery [a, b] gives [bg, a, b].
        galleryList.addAll(activity.getGalleryImages());
        galleryList.add(0, activity.getBackGroundImage());
        vpFullGallery.setAdapter(new GalleryPagerAdapter(this, galleryList));
        // The indicator is attached after the adapter is set so that it can count the pages.
        indicator.setViewPager(vpFullGallery);

        // Booking mode shows the booking card. Any other behaviour value shows the enquiry form
        // instead, and the two are never visible together.
        if (this.activity.getBehaviour() == Constant.BOOKING_MODE) {
            cvBookingParent.setVisibility(View.VISIBLE);
            clEnquiryParent.setVisibility(View.GONE);
        } else {
            cvBookingParent.setVisibility(View.GONE);
            clEnquiryParent.setVisibility(View.VISIBLE);
        }

        // Posted last, once the header is filled, to subscribers of ActivityEvent such as
        // FragmentGallery.
        EventBus.getDefault().post(new ActivityEvent(activity));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps the menu for the app bar listener, which replaces the icon of item 0.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu_activity_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The call item opens the dialer with a fixed number already entered. ACTION_DIAL needs no
        // call permission because the user still places the call.
        if (id == R.id.menu_call) {
            callDealer();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void callDealer() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+915550100000")));
    }

    @Override
    public void showBookingError(String message) {
        Alerts.showError(this, message);
    }
}
