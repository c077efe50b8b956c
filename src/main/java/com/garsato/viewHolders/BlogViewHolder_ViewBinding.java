/*
 * Binds a BlogViewHolder to its views: the constructor looks up image, title and description by id
 * into the holder's fields and attaches a debouncing click listener on ll_parent_view that calls
 * onViewClicked; unbind nulls those fields, detaches the listener, and throws if called twice.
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

public class BlogViewHolder_ViewBinding implements Unbinder {
  private BlogViewHolder target;

  private View llParentView;

  @UiThread
  public BlogViewHolder_ViewBinding(final BlogViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivBlog = Utils.findRequiredViewAsType(source, R.id.iv_blog, "field 'ivBlog'", ImageView.class);
    target.txtBlog = Utils.findRequiredViewAsType(source, R.id.txt_blog, "field 'txtBlog'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
    // ll_parent_view is only a click target, not a field, so the binding itself keeps the view to
    // detach it in unbind.
    view = Utils.findRequiredView(source, R.id.ll_parent_view, "method 'onViewClicked'");
    llParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BlogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBlog = null;
    target.txtBlog = null;
    target.txtDesc = null;

    llParentView.setOnClickListener(null);
    llParentView = null;
  }
}
