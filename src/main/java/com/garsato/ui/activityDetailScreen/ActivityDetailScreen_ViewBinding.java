/*
 * Connects ActivityDetailScreen to its layout. The constructor finds each view by id, casts it to
 * the field's type and stores it on the screen, and it routes clicks on the buy and enquiry
 * buttons to onViewClicked. The one-argument constructor searches the window's whole decor view.
 * unbind clears every field and both click listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.garsato.ui.activityDetailScreen;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garsato.R;
import com.pixelcan.inkpageindicator.InkPageIndicator;

public class ActivityDetailScreen_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as already cleared.
   */
  private ActivityDetailScreen target;

  /**
   * Kept only so that unbind can remove the click listener again.
   */
  private View buyActivityView;

  private View enquiryView;

  public ActivityDetailScreen_ViewBinding(ActivityDetailScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDetailScreen_ViewBinding(final ActivityDetailScreen target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlProgressContainer = Utils.findRequiredViewAsType(source, R.id.rl_progress_container, "field 'rlProgressContainer'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.txtActivityName = Utils.findRequiredViewAsType(source, R.id.txt_activity_name, "field 'txtActivityName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtBookingPrice = Utils.findRequiredViewAsType(source, R.id.txt_booking_price, "field 'txtBookingPrice'", TextView.class);
    target.rbActivity = Utils.findRequiredViewAsType(source, R.id.rb_activity_rating, "field 'rbActivity'", RatingBar.class);
    target.vpFullGallery = Utils.findRequiredViewAsType(source, R.id.vp_full_gallery, "field 'vpFullGallery'", ViewPager.class);
    target.nsParent = Utils.findRequiredViewAsType(source, R.id.ns_parent, "field 'nsParent'", NestedScrollView.class);
    target.coordParent = Utils.findRequiredViewAsType(source, R.id.coord_parent, "field 'coordParent'", CoordinatorLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.ab_parent, "field 'appbar'", AppBarLayout.class);
    // The buy button is both a field and a click source. It is therefore found once, cast
    // separately and kept in buyActivityView.
    view = Utils.findRequiredView(source, R.id.buy_activity, "field 'buyActivity' and method 'onViewClicked'");
    target.buyActivity = Utils.castView(view, R.id.buy_activity, "field 'buyActivity'", Button.class);
    buyActivityView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it is re-enabled on the
    // main thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", InkPageIndicator.class);
    target.ctParent = Utils.findRequiredViewAsType(source, R.id.ct_parent, "field 'ctParent'", CollapsingToolbarLayout.class);
    target.cvBookingParent = Utils.findRequiredViewAsType(source, R.id.cv_booking_parent, "field 'cvBookingParent'", CardView.class);
    target.clEnquiryParent = Utils.findRequiredViewAsType(source, R.id.cl_enquiry_parent, "field 'clEnquiryParent'", ConstraintLayout.class);
    // btn_enquiry has no field. It is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.btn_enquiry, "method 'onViewClicked'");
    enquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityDetailScreen target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlProgressContainer = null;
    target.tabs = null;
    target.viewPager = null;
    target.txtActivityName = null;
    target.txtPrice = null;
    target.txtBookingPrice = null;
    target.rbActivity = null;
    target.vpFullGallery = null;
    target.nsParent = null;
    target.coordParent = null;
    target.appbar = null;
    target.buyActivity = null;
    target.indicator = null;
    target.ctParent = null;
    target.cvBookingParent = null;
    target.clEnquiryParent = null;

    // The listeners are removed so the views no longer hold a reference to the screen.
    buyActivityView.setOnClickListener(null);
    buyActivityView = null;
    enquiryView.setOnClickListener(null);
    enquiryView = null;
  }
}
