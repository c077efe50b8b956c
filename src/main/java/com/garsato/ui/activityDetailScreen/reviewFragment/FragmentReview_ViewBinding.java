/*
 * ButterKnife binding for FragmentReview: the constructor looks up the three views by id and
 * assigns them to the fragment's fields, and unbind clears them again.
 */
package com.garsato.ui.activityDetailScreen.reviewFragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsato.R;

public class FragmentReview_ViewBinding implements Unbinder {
  private FragmentReview target;

  @UiThread
  public FragmentReview_ViewBinding(FragmentReview target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.rvReviewList = Utils.findRequiredViewAsType(source, R.id.rv_review_list, "field 'rvReviewList'", RecyclerView.class);
    target.pgReviewList = Utils.findRequiredViewAsType(source, R.id.pg_review_list, "field 'pgReviewList'", ProgressBar.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    FragmentReview target = this.target;
    // A second unbind fails, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReviewList = null;
    target.pgReviewList = null;
    target.ratingBar = null;
  }
}
