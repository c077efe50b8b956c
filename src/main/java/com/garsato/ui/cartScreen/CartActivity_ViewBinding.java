/*
 * Binds the cart screen's layout views into fields of a CartActivity and later clears them. The
 * constructor looks up each view by resource id under a root view, assigns it to the matching
 * activity field, and wires the coupon apply and pay now buttons to the activity's shared
 * onViewClicked handler. unbind reverses this. The two button views are also kept in fields of
 * this object, because unbind needs them to detach the listeners after the activity's own fields
 * are nulled. unbind works once, and a second call throws.
 */
package com.garsato.ui.cartScreen;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garsato.R;

public class CartActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is its marker that the bindings
   * are already cleared.
   */
  private CartActivity target;

  /**
   * Kept only so unbind can remove the click listener from the coupon apply button after the
   * activity field is cleared.
   */
  private View couponApplyView;

  private View payNowView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole hierarchy
   * can be found. The content view must already be set, or the required lookups fail.
   */
  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or the view has the wrong type, and the
   * description string names the field in the message. A layout change that drops or retypes one
   * of these views therefore fails here, not later with a null.
   */
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtNoOfPeople = Utils.findRequiredViewAsType(source, R.id.txt_no_of_people, "field 'txtNoOfPeople'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.txt_quantity, "field 'txtQuantity'", TextView.class);
    target.txtFinalAmount = Utils.findRequiredViewAsType(source, R.id.txt_final_amount, "field 'txtFinalAmount'", TextView.class);
    target.txtPriceDetailsCost = Utils.findRequiredViewAsType(source, R.id.txt_price_details_cost, "field 'txtPriceDetailsCost'", TextView.class);
    target.txtEdtCurrentAddress = Utils.findRequiredViewAsType(source, R.id.txt_edt_current_address, "field 'txtEdtCurrentAddress'", TextInputEditText.class);
    target.txtInputCurrentAddress = Utils.findRequiredViewAsType(source, R.id.txt_input_current_address, "field 'txtInputCurrentAddress'", TextInputLayout.class);
    target.edtCouponCode = Utils.findRequiredViewAsType(source, R.id.edt_coupon_code, "field 'edtCouponCode'", TextInputEditText.class);
    // The button is fetched as a plain View first, so the same reference can be cast into the
    // field, stored for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_coupon_apply, "field 'btnCouponApply' and method 'onViewClicked'");
    target.btnCouponApply = Utils.castView(view, R.id.btn_coupon_apply, "field 'btnCouponApply'", Button.class);
    couponApplyView = view;
    // The debouncing listener suppresses rapid repeated clicks. Both buttons call the same
    // onViewClicked, so the activity must tell them apart by the clicked view, for example by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtInputCouponCode = Utils.findRequiredViewAsType(source, R.id.txt_input_coupon_code, "field 'txtInputCouponCode'", TextInputLayout.class);
    target.txtActivityName = Utils.findRequiredViewAsType(source, R.id.txt_activity_name, "field 'txtActivityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_now, "field 'btnPayNow' and method 'onViewClicked'");
    target.btnPayNow = Utils.castView(view, R.id.btn_pay_now, "field 'btnPayNow'", Button.class);
    payNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pbPayNow = Utils.findRequiredViewAsType(source, R.id.pb_pay_now, "field 'pbPayNow'", ProgressBar.class);
    target.pbApplyCoupon = Utils.findRequiredViewAsType(source, R.id.pg_coupon_apply, "field 'pbApplyCoupon'", ProgressBar.class);
    target.clCoupon = Utils.findRequiredViewAsType(source, R.id.cl_coupon, "field 'clCoupon'", ConstraintLayout.class);
    // Bound as a plain View with no type check, unlike the typed lookups around it.
    target.vwCoupon = Utils.findRequiredView(source, R.id.vw_coupon, "field 'vwCoupon'");
    target.rbCouponApply = Utils.findRequiredViewAsType(source, R.id.rb_coupon_apply, "field 'rbCouponApply'", RadioButton.class);
    target.txtCouponCode = Utils.findRequiredViewAsType(source, R.id.txt_coupon_code, "field 'txtCouponCode'", TextView.class);
    target.txtApplyCoupon = Utils.findRequiredViewAsType(source, R.id.txt_apply_coupon, "field 'txtApplyCoupon'", TextView.class);
    target.txtCouponMsg = Utils.findRequiredViewAsType(source, R.id.txt_coupon_msg, "field 'txtCouponMsg'", TextView.class);
    target.rlProgressContainer = Utils.findRequiredViewAsType(source, R.id.rl_progress_container, "field 'rlProgressContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and then nulling the field makes a repeat call hit the exception below.
    CartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtDate = null;
    target.txtNoOfPeople = null;
    target.txtTotal = null;
    target.txtQuantity = null;
    target.txtFinalAmount = null;
    target.txtPriceDetailsCost = null;
    target.txtEdtCurrentAddress = null;
    target.txtInputCurrentAddress = null;
    target.edtCouponCode = null;
    target.btnCouponApply = null;
    target.txtInputCouponCode = null;
    target.txtActivityName = null;
    target.btnPayNow = null;
    target.pbPayNow = null;
    target.pbApplyCoupon = null;
    target.clCoupon = null;
    target.vwCoupon = null;
    target.rbCouponApply = null;
    target.txtCouponCode = null;
    target.txtApplyCoupon = null;
    target.txtCouponMsg = null;
    target.rlProgressContainer = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the buttons
    // no longer hold a path back to it.
    couponApplyView.setOnClickListener(null);
    couponApplyView = null;
    payNowView.setOnClickListener(null);
    payNowView = null;
  }
}
