/*
 * Connects a ReviewListHolder to its row view. The constructor assigns the picture, name, rating
 * and review views by id. It binds the cl_parent container both as the clParent field and as the
 * click source for onViewClicked. unbind may run only once; it clears those fields and the
 * listener.
 */
package com.garsato.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsato.R;

public class ReviewListHolder_ViewBinding implements Unbinder {
  private ReviewListHolder target;

  private View view2131296390;

  public ReviewListHolder_ViewBinding(final ReviewListHolder target, View source) {
    this.target = target;

    View view;
    target.ivUserPic = Utils.findRequiredViewAsType(source, R.id.iv_user_pic, "field 'ivUserPic'", ImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    target.rbUserRating = Utils.findRequiredViewAsType(source, R.id.rb_user_rating, "field 'rbUserRating'", RatingBar.class);
    target.txtUserReview = Utils.findRequiredViewAsType(source, R.id.txt_user_review, "field 'txtUserReview'", TextView.class);
    // cl_parent is found once and then cast separately, because the same view serves as a field
    // and as a click target. Its description names both uses in case the view is missing.
    view = Utils.findRequiredView(source, R.id.cl_parent, "field 'clParent' and method 'onViewClicked'");
    target.clParent = Utils.castView(view, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewListHolder target = this.target;
    // Target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserPic = null;
    target.txtUserName = null;
    target.rbUserRating = null;
    target.txtUserReview = null;
    target.clParent = null;

    view2131296390.setOnClickListener(null);
    view2131296390 = null;
  }
}
