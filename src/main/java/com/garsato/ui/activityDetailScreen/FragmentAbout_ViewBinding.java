/*
 * Binds FragmentAbout's include/exclude text view from the fragment's inflated view and clears it
 * on unbind, where the cleared target makes any second unbind throw IllegalStateException.
 */
package com.garsato.ui.activityDetailScreen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsato.R;

public class FragmentAbout_ViewBinding implements Unbinder {
  private FragmentAbout target;

  public FragmentAbout_ViewBinding(FragmentAbout target, View source) {
    this.target = target;

    target.txtIncludeExclude = Utils.findRequiredViewAsType(source, R.id.txt_include_exclude, "field 'txtIncludeExclude'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentAbout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIncludeExclude = null;
  }
}
