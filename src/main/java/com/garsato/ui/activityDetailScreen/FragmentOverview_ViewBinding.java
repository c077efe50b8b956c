/*
 * Connects FragmentOverview's annotated fields to views in the inflated layout. The constructor
 * looks up each id in the source view and casts the result to the field's type. ButterKnife's
 * findRequiredViewAsType throws if an id is missing or has the wrong type, so a layout change
 * fails at bind time. unbind clears the fields once and drops the reference to the fragment.
 */
package com.garsato.ui.activityDetailScreen;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsato.R;

public class FragmentOverview_ViewBinding implements Unbinder {
  private FragmentOverview target;

  public FragmentOverview_ViewBinding(FragmentOverview target, View source) {
    this.target = target;

    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
    target.txtTiming = Utils.findRequiredViewAsType(source, R.id.txt_timing, "field 'txtTiming'", TextView.class);
    target.txtPickDrop = Utils.findRequiredViewAsType(source, R.id.txt_pick_drop, "field 'txtPickDrop'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.ctTiming = Utils.findRequiredViewAsType(source, R.id.ct_timing, "field 'ctTiming'", ConstraintLayout.class);
    target.ctPickDrop = Utils.findRequiredViewAsType(source, R.id.ct_pick_drop, "field 'ctPickDrop'", ConstraintLayout.class);
    target.ctLocation = Utils.findRequiredViewAsType(source, R.id.ct_location, "field 'ctLocation'", ConstraintLayout.class);
    target.txtCouponCode = Utils.findRequiredViewAsType(source, R.id.txt_coupon_copy, "field 'txtCouponCode'", TextView.class);
    target.cvLocation = Utils.findRequiredViewAsType(source, R.id.cv_location, "field 'cvLocation'", CardView.class);
  }

  @Override
  public void unbind() {
    FragmentOverview target = this.target;
    // A second unbind call throws, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.txtDesc = null;
    target.txtTiming = null;
    target.txtPickDrop = null;
    target.txtAddress = null;
    target.ctTiming = null;
    target.ctPickDrop = null;
    target.ctLocation = null;
    target.txtCouponCode = null;
    target.cvLocation = null;
  }
}
