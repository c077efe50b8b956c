/*
 * Looks up each annotated view of AddReviewActivity in a source view, stores it in the matching
 * field, and clears those fields again on unbind. The one-argument constructor uses the window's
 * decor view as the source. Each lookup requires the view to exist with the expected type, and the
 * failure message names the field.
 */
package com.garsato.ui.addReviewScreen;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsato.R;

public class AddReviewActivity_ViewBinding implements Unbinder {
  private AddReviewActivity target;

  public AddReviewActivity_ViewBinding(AddReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddReviewActivity_ViewBinding(AddReviewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivUserPic = Utils.findRequiredViewAsType(source, R.id.iv_user_pic, "field 'ivUserPic'", ImageView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.rbAddRating = Utils.findRequiredViewAsType(source, R.id.rb_add_rating, "field 'rbAddRating'", RatingBar.class);
    target.edtAddReview = Utils.findRequiredViewAsType(source, R.id.edt_add_review, "field 'edtAddReview'", EditText.class);
  }

  @Override
  public void unbind() {
    AddReviewActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivUserPic = null;
    target.txtUsername = null;
    target.rbAddRating = null;
    target.edtAddReview = null;
  }
}
