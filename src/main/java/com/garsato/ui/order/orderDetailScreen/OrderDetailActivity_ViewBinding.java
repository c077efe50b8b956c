/*
 * ButterKnife view binding for OrderDetailActivity, called by ButterKnife.bind(this) in onCreate.
 * The constructor looks up each required view by id in a source view and stores it in the
 * activity's package-visible fields. unbind reverses this by clearing every field, and it can be
 * called only once per binding.
 */
package com.garsato.ui.order.orderDetailScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsato.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // With only an activity, the source is the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivActivityMain = Utils.findRequiredViewAsType(source, R.id.iv_activity_main, "field 'ivActivityMain'", ImageView.class);
    target.txtActivityName = Utils.findRequiredViewAsType(source, R.id.txt_activity_name, "field 'txtActivityName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtBookingDate = Utils.findRequiredViewAsType(source, R.id.txt_booking_date, "field 'txtBookingDate'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtQty = Utils.findRequiredViewAsType(source, R.id.txt_qty, "field 'txtQty'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txtDiscount'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    target.txtCashBack = Utils.findRequiredViewAsType(source, R.id.txt_cash_back, "field 'txtCashBack'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding keeps no hold on the
    // activity afterwards.
    this.target = null;

    target.toolbar = null;
    target.ivActivityMain = null;
    target.txtActivityName = null;
    target.txtStatus = null;
    target.txtBookingDate = null;
    target.txtAddress = null;
    target.txtQty = null;
    target.txtPrice = null;
    target.txtDiscount = null;
    target.txtTotal = null;
    target.txtCashBack = null;
  }
}
