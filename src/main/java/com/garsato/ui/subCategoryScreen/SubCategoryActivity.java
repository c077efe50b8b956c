/*
 * Shows the sub-categories of one category, passed in as JSON, together with an advertisement
 * pager and a list of recommended activities. onCreate reads the category from the intent, creates
 * the presenter, and sets up the grid and list. It then asks the presenter to load the data, and
 * the presenter calls back through the View methods to fill or hide each section. Taps on a
 * sub-category, activity or coupon open the list or detail screens, passing ids through intent
 * extras.
 */
package com.garsato.ui.subCategoryScreen;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.garsato.R;
import com.garsato.adapters.ActivityListAdapter;
import com.garsato.adapters.AdsPagerAdapter;
import com.garsato.adapters.CategoryAdapter;
import com.garsato.adapters.CouponAdapter;
import com.garsato.common.BaseActivity;
import com.garsato.model.Activity;
import com.garsato.model.Advertisement;
import com.garsato.model.Category;
import com.garsato.model.Coupon;
import com.garsato.ui.activityDetailScreen.ActivityDetailScreen;
import com.garsato.ui.activityScreen.ListActivity;
import com.garsato.utils.DepthPageTransformer;
import com.garsato.utils.RecyclerViewMargin;
import com.garsato.viewHolders.ActivityListHolder;
import com.garsato.viewHolders.CategoryViewHolder;
import com.garsato.viewHolders.CouponHolder;
import com.pixelcan.inkpageindicator.InkPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Sub-Category screen to show all sub-category of a specific category.
 *
 */

public class SubCategoryActivity extends BaseActivity implements SubCategoryContract.View, CategoryViewHolder.Listener, ActivityListHolder.Listener, CouponHolder.Listener {

    @BindView(R.id.toolbar)
    Toolbar toolbar; // Toolbar reference
    @BindView(R.id.rv_sub_categories)
    RecyclerView rvSubCategories; // Recyclerview of sub-cate-releted data
    @BindView(R.id.vp_sub_ads)
    ViewPager vpSubAds; // Advertisement Viewpager
    @BindView(R.id.indicator)
    InkPageIndicator indicator; // Indicator for indicating the ads
    /**
     * Vertical list of recommended activities; filled by showRecommendedActivities.
     */
    @BindView(R.id.rv_recommend_category)
    RecyclerView rvRecommendCategory;
    /**
     * Container for the ad pager and its indicator; showAds makes it visible and hideAds removes
     * it from layout.
     */
    @BindView(R.id.rl_ads)
    RelativeLayout rlAds;
    /**
     * Wrapper for the recommended-activities section, toggled by showRecommendedActivities and
     * hideRecommendedActivities.
     */
    @BindView(R.id.cl_recommended_activities)
    ConstraintLayout clRecommendedActivities;

    private CategoryAdapter categoryAdapter; // Sub category adapter for sub-category's data
    private ActivityListAdapter activityListAdapter;
    private CouponAdapter couponAdapter;
    /**
     * Each showAds call appends to this list, so the pager shows every ad delivered so far.
     */
    private ArrayList<Advertisement> adsList; // Ads Arraylist pass to the Adapter.
    private ImageView[] ivArrayDotsPager;
    /**
     * Set by getIntentData and read by initView when it hands the category to the presenter, so it
     * must be assigned first.
     */
    private Category category;

    private SubCategoryPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        ButterKnife.bind(this);
        // Created before loading starts so that a showAds callback always has a list to append to.
        adsList = new ArrayList<>();
        // Must run before initView, which needs the category that this call sets.
        getIntentData(); //getting intent data
        // The presenter must exist before initView, because initView calls presenter.onCreateView.
        presenter = new SubCategoryPresenter(this);
        // The grid starts fully transparent and fades in only when setCateGoryData receives data.
        rvSubCategories.setAlpha(0.0f);
        rvSubCategories.setVisibility(View.VISIBLE);
        initView(); //initialize the view to load the data
    }

    /**
     * Method for getting data received from previous Activity using intent.
     */
    private void getIntentData() {
        // The intent must carry a "category_data" JSON extra; Gson returns null for a null string,
        // and the next lines dereference the result.
        Category category = new Gson().fromJson(getIntent().getStringExtra("category_data"), Category.class);
        this.category = category;
        setToolbar(toolbar, category.getName(), true);
        overrideToolbarBackIcon(R.drawable.ic_back); //Overriding icon with back user defined icon
    }

    /**
     * Method to initialize RecyclerView.
     */

    private void initView() {
        // Each sub-category cell uses the item_list_category layout.
        categoryAdapter = new CategoryAdapter(this,R.layout.item_list_category);
        rvSubCategories.setVisibility(View.VISIBLE);
        rvSubCategories.setHasFixedSize(true);
        // One divider drawable is used for both the vertical and horizontal decorations, so lines
        // are drawn between rows and between columns of the grid.
        Drawable dividerItemDecorationDrawable = ContextCompat.getDrawable(this, R.drawable.divider_item);
        DividerItemDecoration vertical = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        DividerItemDecoration horizontal = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        vertical.setDrawable(dividerItemDecorationDrawable);
        horizontal.setDrawable(dividerItemDecorationDrawable);
        rvSubCategories.addItemDecoration(vertical);
        rvSubCategories.addItemDecoration(horizontal);
        // Four columns, so for example 10 sub-categories fill rows of 4, 4 and 2.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        rvSubCategories.setLayoutManager(mLayoutManager);
        rvSubCategories.setAdapter(categoryAdapter);
        // Starts loading; results arrive later through setCateGoryData, showAds/hideAds and the
        // recommended-activity callbacks.
        presenter.onCreateView(category);
        initRecommendRecycler();

    }

    private void initRecommendRecycler(){
        activityListAdapter = new ActivityListAdapter(this, R.layout.item_list_activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvRecommendCategory.setLayoutManager(linearLayoutManager);
        rvRecommendCategory.addItemDecoration(new RecyclerViewMargin(0, false));
        rvRecommendCategory.setAdapter(activityListAdapter);
    }

    /**
     * Method to show the data of the sub category related, When clicked on any category.
     * @param category The Category clicked
     */

    @Override
    public void onClicked(Category category) {
        // Opens the activity list for the tapped sub-category, passing both its id and its name.
        Intent intent = new Intent(this, ListActivity.class);
        intent.putExtra("cat_id", category.getId());
        intent.putExtra("cat_name", category.getName());
        startActivity(intent);
    }

    @Override
    public void setCateGoryData(List<Category> categories) {
        // Replaces the adapter's items and redraws the whole grid, then fades it from alpha 0 to 1
        // over 800 ms; setListener(null) clears any listener left on the view's animator.
        categoryAdapter.setData(categories);
        categoryAdapter.notifyDataSetChanged();
        rvSubCategories.animate().alpha(1.0f).setDuration(800).setListener(null);
    }

    @Override
    public void showAds(List<Advertisement> ads) {
        rlAds.setVisibility(View.VISIBLE);
        adsList.addAll(ads);
        setUpViewPager();
    }

    /**
     * Method to set up the viewpager with images and control it.
     */
    public void setUpViewPager() {

        // A new adapter is built over the full accumulated list on every call.
        AdsPagerAdapter adsPagerAdapter = new AdsPagerAdapter(this, adsList); //passing data to the pager adapter class
        vpSubAds.setAdapter(adsPagerAdapter);
        // Passing true reverses the drawing order of pages while DepthPageTransformer animates
        // them.
        vpSubAds.setPageTransformer(true, new DepthPageTransformer());
        // The indicator is attached after the adapter is set, so it can read the page count.
        indicator.setViewPager(vpSubAds);
    }

    @Override
    public void hideAds() {
        rlAds.setVisibility(View.GONE);
    }

    @Override
    public void showRecommendedActivities(List<Activity> activities) {
        activityListAdapter.setData(activities);
        activityListAdapter.notifyDataSetChanged();
        clRecommendedActivities.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClicked(Activity activity) {
        Intent intent = new Intent(this, ActivityDetailScreen.class);
        // Here only the activity id is passed under "activity_data", not a JSON object.
        intent.putExtra("activity_data", activity.getId());
        startActivity(intent);
    }

    @Override
    public void showCoupons(List<Coupon> coupons) {
        couponAdapter.setData(coupons);
        couponAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideRecommendedActivities() {
        clRecommendedActivities.setVisibility(View.GONE);
    }

    @Override
    public void hideCoupons() {

    }

    @Override
    public void onClicked(Coupon item) {
        // An activity id of 0 means the coupon points at a sub-category. For example, activityId 0
        // with subCategoryId 12 opens ListActivity with cat_id 12 and no cat_name; any other id
        // opens that activity's detail screen.
        if (item.getActivityId() == 0) {
            Intent intent = new Intent(this, ListActivity.class);
            intent.putExtra("cat_id", item.getSubCategoryId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ActivityDetailScreen.class);
            intent.putExtra("activity_data", item.getActivityId());
            startActivity(intent);
        }
        // On either path, the coupon code is copied to the clipboard and shown in a short toast.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Code Copied",item.getCode());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Code Copied "+item.getCode(), Toast.LENGTH_SHORT).show();
    }
}
