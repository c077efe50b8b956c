/*
 * Connects an OrderViewHolder to its row view. The constructor finds five text and image views by
 * id and assigns them to the holder's fields. It then makes the ll_parent_view container call
 * onViewClicked through a debouncing listener. unbind may run only once; it nulls those fields and
 * removes the click listener.
 */
package com.garsato.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsato.R;

public class OrderViewHolder_ViewBinding implements Unbinder {
  private OrderViewHolder target;

  private View view2131296620;

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type. The quoted
   * field or method description names the failing binding in the error.
   */
  public OrderViewHolder_ViewBinding(final OrderViewHolder target, View source) {
    this.target = target;

    View view;
    target.txtBookingDate = Utils.findRequiredViewAsType(source, R.id.txt_booking_date, "field 'txtBookingDate'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.ivActivityImg = Utils.findRequiredViewAsType(source, R.id.iv_activit_img, "field 'ivActivityImg'", ImageView.class);
    target.txtActivityName = Utils.findRequiredViewAsType(source, R.id.txt_activity_name, "field 'txtActivityName'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_parent_view, "method 'onViewClicked'");
    view2131296620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderViewHolder target = this.target;
    // The first unbind nulls target, so a repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBookingDate = null;
    target.txtStatus = null;
    target.ivActivityImg = null;
    target.txtActivityName = null;
    target.txtTotal = null;

    view2131296620.setOnClickListener(null);
    view2131296620 = null;
  }
}
