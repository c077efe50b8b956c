/*
 * Butter Knife binding for HomeFragment. The constructor finds each view by id under the
 * fragment's root view and writes it into the matching fragment field, and unbind sets those
 * fields back to null. Every lookup is required, so a layout missing any of these ids fails during
 * binding. A binding can be unbound only once.
 */
package com.garsato.ui.homeScreen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsato.R;
import com.pixelcan.inkpageindicator.InkPageIndicator;

/**
 * Assigns and clears HomeFragment's bound views.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that exception's message.
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rv_categories, "field 'rvCategories'", RecyclerView.class);
    target.rvRecommendActivity = Utils.findRequiredViewAsType(source, R.id.rv_recommend_activity, "field 'rvRecommendActivity'", RecyclerView.class);
    target.vpAds = Utils.findRequiredViewAsType(source, R.id.vp_ads, "field 'vpAds'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", InkPageIndicator.class);
    target.txtWelcome = Utils.findRequiredViewAsType(source, R.id.txt_welcome, "field 'txtWelcome'", TextView.class);
    target.rvPopular = Utils.findRequiredViewAsType(source, R.id.rv_poppular, "field 'rvPopular'", RecyclerView.class);
    target.rvBudget = Utils.findRequiredViewAsType(source, R.id.rv_budget, "field 'rvBudget'", RecyclerView.class);
    target.rvCoupleFriendly = Utils.findRequiredViewAsType(source, R.id.rv_couple_friendly, "field 'rvCoupleFriendly'", RecyclerView.class);
    target.rvCoupons = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'rvCoupons'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referencing the fragment even though the
    // field writes still use the local copy.
    this.target = null;

    target.rvCategories = null;
    target.rvRecommendActivity = null;
    target.vpAds = null;
    target.indicator = null;
    target.txtWelcome = null;
    target.rvPopular = null;
    target.rvBudget = null;
    target.rvCoupleFriendly = null;
    target.rvCoupons = null;
  }
}
