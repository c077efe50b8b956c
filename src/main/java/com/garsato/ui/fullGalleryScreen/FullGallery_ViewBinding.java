/*
 * Links FullGallery's pager field to its view by id and type, and clears it on unbind.
 */
package com.garsato.ui.fullGalleryScreen;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsato.R;

public class FullGallery_ViewBinding implements Unbinder {
  private FullGallery target;

  public FullGallery_ViewBinding(FullGallery target) {
    // The lookup starts from the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public FullGallery_ViewBinding(FullGallery target, View source) {
    this.target = target;

    target.vpFullGallery = Utils.findRequiredViewAsType(source, R.id.vp_full_gallery, "field 'vpFullGallery'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FullGallery target = this.target;
    // Unbinding twice fails, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpFullGallery = null;
  }
}
