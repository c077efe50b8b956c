/*
 * Binds FragmentGallery's recycler view from the fragment's inflated view and clears it on unbind,
 * leaving rvGallery null, which the fragment's event handler checks, and a second unbind throws
 * IllegalStateException.
 */
package com.garsato.ui.activityDetailScreen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsato.R;

public class FragmentGallery_ViewBinding implements Unbinder {
  private FragmentGallery target;

  public FragmentGallery_ViewBinding(FragmentGallery target, View source) {
    this.target = target;

    target.rvGallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rvGallery'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentGallery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGallery = null;
  }
}
