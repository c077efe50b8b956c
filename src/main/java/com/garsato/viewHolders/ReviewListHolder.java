/*
 * Shows one user review as a list row. createVH inflates the row against the given parent, and
 * ButterKnife fills the view fields. bindData sets the name, review text, star rating and a
 * circle-cropped picture. The review is stored as the tag of clParent, which is also the click
 * target, so onViewClicked reads it back for the Listener.
 */
package com.garsato.viewHolders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.garsato.R;
import com.garsato.model.Review;
import com.garsato.utils.GlideApp;

public class ReviewListHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_user_pic)
  ImageView ivUserPic;
  @BindView(R.id.txt_user_name)
  TextView txtUserName;
  @BindView(R.id.rb_user_rating)
  RatingBar rbUserRating;
  @BindView(R.id.txt_user_review)
  TextView txtUserReview;
  @BindView(R.id.cl_parent)
  ConstraintLayout clParent;

  private Listener listener;

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  private ReviewListHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  /**
   * Passing parent with attachToRoot false gives the row layout parameters from the parent and
   * leaves attaching it to the RecyclerView.
   */
  public static ReviewListHolder createVH(LayoutInflater layoutInflater, ViewGroup parent) {
    return new ReviewListHolder(layoutInflater.inflate(R.layout.item_list_review, parent, false));
  }

  public void bindData(Review item) {
    clParent.setTag(item);
    txtUserName.setText(item.getUserName());
    txtUserReview.setText(item.getReview());
    rbUserRating.setRating(item.getRating());
    GlideApp.with(itemView.getContext()).load(item.getUserPicture())
        .placeholder(R.drawable.profile_placeholder)
        .apply(RequestOptions.circleCropTransform()).into(ivUserPic);
  }

  @OnClick(R.id.cl_parent)
  public void onViewClicked() {
    // Needs setListener first. The cast holds because bindData is the only code shown that sets
    // this tag.
    listener.onClicked((Review) clParent.getTag());
  }

  public interface Listener {
    void onClicked(Review item);
  }
}
