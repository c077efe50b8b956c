/*
 * Links FullCategoryActivity's toolbar and category list fields to their views by id and type, and
 * clears those fields again on unbind.
 */
package com.garsato.ui.fullCategoryScreen;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsato.R;

public class FullCategoryActivity_ViewBinding implements Unbinder {
  private FullCategoryActivity target;

  public FullCategoryActivity_ViewBinding(FullCategoryActivity target) {
    // With no root given, the lookup starts at the activity window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FullCategoryActivity_ViewBinding(FullCategoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FullCategoryActivity target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvCategory = null;
  }
}
