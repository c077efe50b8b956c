/*
 * Binds a CouponHolder to its views: the constructor fills the validity, code, name and image
 * fields by id and attaches a debouncing listener on cv_parent that calls onViewClicked. unbind
 * nulls the four fields and detaches the listener, and it throws on a second call because target
 * is cleared the first time.
 */
package com.garsato.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsato.R;

public class CouponHolder_ViewBinding implements Unbinder {
  private CouponHolder target;

  private View cvParentView;

  @UiThread
  public CouponHolder_ViewBinding(final CouponHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view is not of the requested type, naming the
    // field in the message.
    target.txtValidity = Utils.findRequiredViewAsType(source, R.id.txt_validity, "field 'txtValidity'", TextView.class);
    target.txtCouponCode = Utils.findRequiredViewAsType(source, R.id.txt_coupon_code, "field 'txtCouponCode'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.ivActBg = Utils.findRequiredViewAsType(source, R.id.iv_act_bg, "field 'ivActBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_parent, "method 'onViewClicked'");
    cvParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CouponHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtValidity = null;
    target.txtCouponCode = null;
    target.txtName = null;
    target.ivActBg = null;

    cvParentView.setOnClickListener(null);
    cvParentView = null;
  }
}
