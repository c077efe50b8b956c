/*
 * Wires a GalleryViewHolder to its inflated layout: the constructor finds the picture view and
 * sends clicks on the cv_parent view to the holder's onViewClicked. unbind undoes both steps and
 * can run only once.
 */
package com.garsato.viewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsato.R;

public class GalleryViewHolder_ViewBinding implements Unbinder {
  private GalleryViewHolder target;

  /**
   * Keeps the clicked view so that unbind can still detach its listener after the holder's own
   * fields are cleared.
   */
  private View view2131296430;

  public GalleryViewHolder_ViewBinding(final GalleryViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_parent, "method 'onViewClicked'");
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GalleryViewHolder target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;

    view2131296430.setOnClickListener(null);
    view2131296430 = null;
  }
}
