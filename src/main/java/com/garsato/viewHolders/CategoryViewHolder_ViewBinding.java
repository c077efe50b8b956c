/*
 * Binds a CategoryViewHolder to its views: the constructor fills ivCategory and txtCategoryName by
 * id and attaches a debouncing listener on cv_parent that calls onViewClicked; unbind nulls both
 * fields and detaches the listener.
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

public class CategoryViewHolder_ViewBinding implements Unbinder {
  private CategoryViewHolder target;

  private View cvParentView;

  @UiThread
  public CategoryViewHolder_ViewBinding(final CategoryViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    target.txtCategoryName = Utils.findRequiredViewAsType(source, R.id.txt_category_name, "field 'txtCategoryName'", TextView.class);
    // cv_parent is kept only as the binding's own reference, so unbind can remove its listener.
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
    CategoryViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCategory = null;
    target.txtCategoryName = null;

    cvParentView.setOnClickListener(null);
    cvParentView = null;
  }
}
