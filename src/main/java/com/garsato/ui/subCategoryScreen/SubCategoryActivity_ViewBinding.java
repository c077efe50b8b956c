/*
 * Connects the activity's annotated view fields to the views with matching ids, and later clears
 * them. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor looks up each id under the given source, requiring a view of the stated
 * type. unbind nulls every bound field and works only once.
 */
package com.garsato.ui.subCategoryScreen;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsato.R;
import com.pixelcan.inkpageindicator.InkPageIndicator;

public class SubCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, then set to null to mark the bindings as cleared.
   */
  private SubCategoryActivity target;

  public SubCategoryActivity_ViewBinding(SubCategoryActivity target) {
    // The activity's content must already be set, or the lookups below will not find the views.
    this(target, target.getWindow().getDecorView());
  }

  public SubCategoryActivity_ViewBinding(SubCategoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvSubCategories = Utils.findRequiredViewAsType(source, R.id.rv_sub_categories, "field 'rvSubCategories'", RecyclerView.class);
    target.vpSubAds = Utils.findRequiredViewAsType(source, R.id.vp_sub_ads, "field 'vpSubAds'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", InkPageIndicator.class);
    target.rvRecommendCategory = Utils.findRequiredViewAsType(source, R.id.rv_recommend_category, "field 'rvRecommendCategory'", RecyclerView.class);
    target.rlAds = Utils.findRequiredViewAsType(source, R.id.rl_ads, "field 'rlAds'", RelativeLayout.class);
    target.clRecommendedActivities = Utils.findRequiredViewAsType(source, R.id.cl_recommended_activities, "field 'clRecommendedActivities'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SubCategoryActivity target = this.target;
    // A second call to unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvSubCategories = null;
    target.vpSubAds = null;
    target.indicator = null;
    target.rvRecommendCategory = null;
    target.rlAds = null;
    target.clRecommendedActivities = null;
  }
}
