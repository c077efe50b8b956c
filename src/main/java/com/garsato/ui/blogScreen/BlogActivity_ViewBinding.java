/*
 * Connects BlogActivity's annotated fields to views found in a source view and routes clicks on
 * the share button to onViewClicked. The button view is also kept in fabBlogView, so unbind can
 * remove its click listener after clearing every bound field. The one-argument constructor
 * searches the window's decor view.
 */
package com.garsato.ui.blogScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garsato.R;

public class BlogActivity_ViewBinding implements Unbinder {
  private BlogActivity target;

  private View fabBlogView;

  public BlogActivity_ViewBinding(BlogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlogActivity_ViewBinding(final BlogActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_blog, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.ab_blog, "field 'appbar'", AppBarLayout.class);
    View view;
    // One lookup serves both the field and the click method, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.fab_blog, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab_blog, "field 'fab'", FloatingActionButton.class);
    fabBlogView = view;
    // DebouncingOnClickListener passes a click on to doClick while ignoring repeat taps that come
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.ivBlogImage = Utils.findRequiredViewAsType(source, R.id.iv_blog_image, "field 'ivBlogImage'", ImageView.class);
    target.txtBlogDesc = Utils.findRequiredViewAsType(source, R.id.txt_blog_desc, "field 'txtBlogDesc'", TextView.class);
    target.csBlog = Utils.findRequiredViewAsType(source, R.id.cs_blog, "field 'csBlog'", CollapsingToolbarLayout.class);
    target.txtBlogTitle = Utils.findRequiredViewAsType(source, R.id.txt_blog_title, "field 'txtBlogTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BlogActivity target = this.target;
    // Unbinding twice throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appbar = null;
    target.fab = null;
    target.ivBlogImage = null;
    target.txtBlogDesc = null;
    target.csBlog = null;
    target.txtBlogTitle = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    fabBlogView.setOnClickListener(null);
    fabBlogView = null;
  }
}
