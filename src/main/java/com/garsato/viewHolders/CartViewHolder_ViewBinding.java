/*
 * Binds a CartViewHolder to its views: the constructor fills txtFormName and attaches debouncing
 * click listeners to ll_parent_view and iv_shapes, each passing the clicked view to onViewClicked
 * so the holder can tell them apart. unbind clears the field, detaches both listeners, and throws
 * if called a second time.
 */
package com.garsato.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsato.R;

public class CartViewHolder_ViewBinding implements Unbinder {
  private CartViewHolder target;

  private View llParentView;

  private View ivShapesView;

  @UiThread
  public CartViewHolder_ViewBinding(final CartViewHolder target, View source) {
    this.target = target;

    View view;
    target.txtFormName = Utils.findRequiredViewAsType(source, R.id.txt_form_name, "field 'txtFormName'", TextView.class);
    // A missing ll_parent_view or iv_shapes makes the lookup throw, so every cart row layout needs
    // both ids.
    view = Utils.findRequiredView(source, R.id.ll_parent_view, "method 'onViewClicked'");
    llParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shapes, "method 'onViewClicked'");
    ivShapesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFormName = null;

    llParentView.setOnClickListener(null);
    llParentView = null;
    ivShapesView.setOnClickListener(null);
    ivShapesView = null;
  }
}
