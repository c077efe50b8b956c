/*
 * ButterKnife view binding for OrderListFragment. It takes the fragment's inflated root as the
 * source, fills the list, the paging progress bar and the loading container, and unbind clears
 * them.
 */
package com.garsato.ui.order.orderListScreen;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsato.R;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.pgOrderList = Utils.findRequiredViewAsType(source, R.id.pg_order_list, "field 'pgOrderList'", ProgressBar.class);
    target.rlProgressContainer = Utils.findRequiredViewAsType(source, R.id.rl_progress_container, "field 'rlProgressContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    // Throws on a second unbind; the target is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderList = null;
    target.pgOrderList = null;
    target.rlProgressContainer = null;
  }
}
