/*
 * Builds the home screen: a category grid, an ad pager with a page indicator, a welcome line,
 * horizontal strips of recommended, popular, budget and couple-friendly activities, and a coupon
 * strip. onCreateView binds the views, creates HomePresenter and sets up every list before asking
 * the presenter to load. The presenter then fills each section through the HomeContract.View
 * methods. Taps come back through the three holder listeners and start the subcategory, activity
 * list or activity detail screens.
 */
package com.garsato.ui.homeScreen;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.garsato.R;
import com.garsato.adapters.ActivityListAdapter;
import com.garsato.adapters.AdsPagerAdapter;
import com.garsato.adapters.BudgetActivityListAdapter;
import com.garsato.adapters.CategoryAdapter;
import com.garsato.adapters.CoupleFriendlyActivityListAdapter;
import com.garsato.adapters.CouponAdapter;
import com.garsato.adapters.PopularActivityListAdapter;
import com.garsato.common.BaseFragment;
import com.garsato.model.Activity;
import com.garsato.model.Advertisement;
import com.garsato.model.Category;
import com.garsato.model.Coupon;
import com.garsato.ui.activityDetailScreen.ActivityDetailScreen;
import com.garsato.ui.activityScreen.ListActivity;
import com.garsato.ui.subCategoryScreen.SubCategoryActivity;
import com.garsato.utils.DepthPageTransformer;
import com.garsato.utils.RecyclerViewMargin;
import com.garsato.viewHolders.ActivityListHolder;
import com.garsato.viewHolders.CategoryViewHolder;
import com.garsato.viewHolders.CouponHolder;
import com.pixelcan.inkpageindicator.InkPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeContract.View, CategoryViewHolder.Listener, ActivityListHolder.Listener, CouponHolder.Listener {

    private HomePresenter presenter;
    /**
     * Kept so that onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;

    @BindView(R.id.rv_categories)
    RecyclerView rvCategories;

    @BindView(R.id.rv_recommend_activity)
    RecyclerView rvRecommendActivity;

    @BindView(R.id.vp_ads)
    ViewPager vpAds;

    @BindView(R.id.indicator)
    InkPageIndicator indicator;

    @BindView(R.id.txt_welcome)
    TextView txtWelcome;

    @BindView(R.id.rv_poppular)
    RecyclerView rvPopular;

    @BindView(R.id.rv_budget)
    RecyclerView rvBudget;

    @BindView(R.id.rv_couple_friendly)
    RecyclerView rvCoupleFriendly;

    @BindView(R.id.rv_coupons)
    RecyclerView rvCoupons;

    private CategoryAdapter categoryAdapter;
    private ActivityListAdapter activityListAdapter;
    private PopularActivityListAdapter popularActivityListAdapter;
    private BudgetActivityListAdapter budgetActivityListAdapter;
    private CoupleFriendlyActivityListAdapter coupleFriendlyActivityListAdapter;
    private CouponAdapter couponAdapter;

    /**
     * Collects every ad received; showAds appends here and the pager is rebuilt from the whole
     * list.
     */
    private List<Advertisement> adsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Views must be bound before initView touches any RecyclerView.
        unbinder = ButterKnife.bind(this, view);
        presenter = new HomePresenter(this);
        // Created before initView, because initView starts the presenter and a later showAds call
        // appends to this list.
        adsList = new ArrayList<>();
        initView();
        // The category grid starts fully transparent, and setCateGoryData fades it in once data
        // arrives.
        rvCategories.setAlpha(0f);
        rvCategories.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showWelcomeText(String fullName) {
        // The welcome string resource takes the full name as its format argument.
        txtWelcome.setText(getString(R.string.welcome, fullName));
    }

    /**
     * Every adapter is in place before presenter.onViewCreated, the last step, so any section
     * callback finds its adapter ready.
     */
    private void initView() {
        initCategoryRecycler();
        initRecommendRecycler();
        initCouponRecycler();
        initPopularRecycler();
        initBudgetFriendlyRecycler();
        initCoupleFriendlyRecycler();
        presenter.onViewCreated();
    }

    private void initCategoryRecycler() {
        categoryAdapter = new CategoryAdapter(this, R.layout.item_list_category);
        rvCategories.setVisibility(View.VISIBLE);
        // Tells RecyclerView that content changes do not alter its size, so it can skip relayout
        // on updates.
        rvCategories.setHasFixedSize(true);
        Drawable verticalDivider = ContextCompat.getDrawable(getBaseActivity(), R.drawable.divider_item);
        DividerItemDecoration verticalDecoration = new DividerItemDecoration(getBaseActivity(), DividerItemDecoration.VERTICAL);
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(getBaseActivity(), DividerItemDecoration.HORIZONTAL);
        verticalDecoration.setDrawable(verticalDivider);
        // The same drawable serves both decorations, drawing lines between the rows and between
        // the columns of the four-column grid.
        horizontalDecoration.setDrawable(verticalDivider);
        rvCategories.addItemDecoration(verticalDecoration);
        rvCategories.addItemDecoration(horizontalDecoration);
        GridLayoutManager glm = new GridLayoutManager(getBaseActivity(), 4);
        rvCategories.setLayoutManager(glm);
        rvCategories.setAdapter(categoryAdapter);
    }

    private void initRecommendRecycler() {
        activityListAdapter = new ActivityListAdapter(this, R.layout.item_list_recommend);
        LinearLayoutManager llm = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvRecommendActivity.setLayoutManager(llm);
        rvRecommendActivity.addItemDecoration(new RecyclerViewMargin(8, true));
        // Each horizontal strip gets its own snap helper, which settles a fling with an item
        // centred.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rvRecommendActivity);
        rvRecommendActivity.setAdapter(activityListAdapter);
    }

    private void initPopularRecycler() {
        // The popular, budget and couple-friendly strips reuse the recommended item layout and
        // differ only in adapter class.
        popularActivityListAdapter = new PopularActivityListAdapter(this, R.layout.item_list_recommend);
        LinearLayoutManager llm = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvPopular.setLayoutManager(llm);
        rvPopular.addItemDecoration(new RecyclerViewMargin(8, true));
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rvPopular);
        rvPopular.setAdapter(popularActivityListAdapter);
    }

    private void initBudgetFriendlyRecycler() {
        budgetActivityListAdapter = new BudgetActivityListAdapter(this, R.layout.item_list_recommend);
        LinearLayoutManager llm = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvBudget.setLayoutManager(llm);
        rvBudget.addItemDecoration(new RecyclerViewMargin(8, true));
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rvBudget);
        rvBudget.setAdapter(budgetActivityListAdapter);
    }

    private void initCoupleFriendlyRecycler() {
        coupleFriendlyActivityListAdapter = new CoupleFriendlyActivityListAdapter(this, R.layout.item_list_recommend);
        LinearLayoutManager llm = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvCoupleFriendly.setLayoutManager(llm);
        rvCoupleFriendly.addItemDecoration(new RecyclerViewMargin(8, true));
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rvCoupleFriendly);
        rvCoupleFriendly.setAdapter(coupleFriendlyActivityListAdapter);
    }

    private void initCouponRecycler() {
        // Unlike the activity strips, the coupon adapter takes no layout id.
        couponAdapter = new CouponAdapter(this);
        LinearLayoutManager llm = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvCoupons.setLayoutManager(llm);
        rvCoupons.addItemDecoration(new RecyclerViewMargin(8, true));
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rvCoupons);
        rvCoupons.setAdapter(couponAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, because the fragment can outlive its view.
        unbinder.unbind();
    }

    @Override
    public void setCateGoryData(List<Category> itemList) {
        categoryAdapter.setData(itemList);
        categoryAdapter.notifyDataSetChanged();
        // Fades the grid over 800 ms from its transparent start to fully visible; passing null
        // clears any listener left on the view's animator.
        rvCategories.animate().alpha(1f).setDuration(800).setListener(null);
    }

    @Override
    public void showAds(List<Advertisement> advertisements) {
        // Appends instead of replacing, so two calls with ads [a] and then [b] leave a pager of
        // two pages, a then b.
        adsList.addAll(advertisements);
        setUpViewPager();
    }

    @Override
    public void showRecommendedActivities(List<Activity> activities) {
        activityListAdapter.setData(activities);
        activityListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPopularActivity(List<Activity> activities) {
        popularActivityListAdapter.setData(activities);
        popularActivityListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBudgetFriendly(List<Activity> activities) {
        budgetActivityListAdapter.setData(activities);
        budgetActivityListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCoupleFriendly(List<Activity> activities) {
        coupleFriendlyActivityListAdapter.setData(activities);
        coupleFriendlyActivityListAdapter.notifyDataSetChanged();
    }

    public void setUpViewPager() {
        // A new pager adapter is built over the whole adsList on every call.
        AdsPagerAdapter pagerAdapter = new AdsPagerAdapter(getBaseActivity(), adsList);
        vpAds.setAdapter(pagerAdapter);
        vpAds.setPageTransformer(true, new DepthPageTransformer());
        // Pointing the indicator at the pager after the adapter is set lets its dots follow the
        // current page count.
        indicator.setViewPager(vpAds);

    }

    @Override
    public void onClicked(Category category) {
        Gson gson = new Gson();
        Intent intent = new Intent(getBaseActivity(), SubCategoryActivity.class);
        // The category is passed as JSON under "category_data", the same key FullCategoryActivity
        // uses; unlike that screen, this fragment stays in the back stack.
        intent.putExtra("category_data", gson.toJson(category));
        getBaseActivity().startActivity(intent);
    }

    @Override
    public void onClicked(Activity activity) {
        Intent intent = new Intent(getBaseActivity(),ActivityDetailScreen.class);
        // Only the activity id is passed, under "activity_data".
        intent.putExtra("activity_data", activity.getId());
        startActivity(intent);
    }

    @Override
    public void showCoupons(List<Coupon> coupons) {
        couponAdapter.setData(coupons);
        couponAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClicked(Coupon coupon) {
        // An activity id of 0 opens the list screen for the coupon's subcategory, with the
        // subcategory id under "cat_id". Any other value opens the detail screen for that
        // activity.
        if(coupon.getActivityId() == 0) {
            Intent intent = new Intent(getBaseActivity(), ListActivity.class);
            intent.putExtra("cat_id", coupon.getSubCategoryId());
            getBaseActivity().startActivity(intent);
        } else {
            Intent intent = new Intent(getBaseActivity(), ActivityDetailScreen.class);
            intent.putExtra("activity_data", coupon.getActivityId());
            getBaseActivity().startActivity(intent);
        }
        // In both branches the coupon code is then copied to the clipboard with the label "Code
        // Copied" and shown in a short toast.
        ClipboardManager clipboard = (ClipboardManager) getBaseActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Code Copied", coupon.getCode());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getBaseActivity(), "Code Copied " + coupon.getCode(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openNavigationDrawer() {
    }
}
