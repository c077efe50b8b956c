/*
 * Screen where the signed-in user rates and reviews an activity whose id, name and starting rating
 * arrive as intent extras. onCreate binds the views and reads the extras into fields. It then
 * builds the presenter, which calls back setUserData with the stored user name and picture.
 * Tapping the post menu item shows a progress view and passes id, rating and text to the
 * presenter. The presenter later calls navigateToDetailScreen or showReviewError, and both clear
 * that progress view through the remembered menuItem, so the post item has to be selected before
 * either callback runs.
 */
package com.garsato.ui.addReviewScreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.garsato.R;
import com.garsato.common.BaseActivity;
import com.garsato.utils.Alerts;
import com.garsato.utils.GlideApp;

public class AddReviewActivity extends BaseActivity implements AddReviewContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_user_pic)
    ImageView ivUserPic;
    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.rb_add_rating)
    RatingBar rbAddRating;
    @BindView(R.id.edt_add_review)
    EditText edtAddReview;

    private AddReviewPresenter presenter;
    private MenuItem menuItem;
    /**
     * Starts from the intent's rating and then follows only changes the user makes on the bar, so
     * this is the value that gets posted.
     */
    private float rating;
    private long activityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_review);
        // Binding has to come before getIntentData and setToolBar, because both use the bound
        // rating bar and toolbar.
        ButterKnife.bind(this);

        getIntentData();
        setToolBar();

        presenter = new AddReviewPresenter(this);
        presenter.onViewCreated();
    }

    private void setToolBar() {
        setToolbar(toolbar, getIntent().getStringExtra("activity_name"), true);
        overrideToolbarBackIcon(R.drawable.ic_close);
    }

    private void getIntentData() {
        // A missing extra falls back to 0, for the rating here and for the id below.
        rating = getIntent().getFloatExtra("activity_rating", 0);
        rbAddRating.setRating(rating);
        activityId = getIntent().getLongExtra("activity_id", 0);
        rbAddRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float newRating, boolean fromUser) {
                // Only user touches update the field; changes made in code report fromUser as
                // false.
                if (fromUser) {
                    rating = newRating;
                }
            }
        });
    }


    @Override
    public void setUserData(String username, String userPic) {
        txtUsername.setText(username);
        GlideApp.with(this)
                .load(userPic)
                .placeholder(R.drawable.profile_placeholder)
                .apply(RequestOptions.circleCropTransform())
                .into(ivUserPic);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_review, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Kept so the later presenter callback can remove the progress view from this same item.
        menuItem = item;
        if (item.getItemId() == R.id.menu_post) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The progress layout replaces the item's icon until a callback sets the action view
            // back to null.
            item.setActionView(inflater.inflate(R.layout.layout_item_progress, null));
            presenter.postReview(activityId, rating, edtAddReview.getText().toString());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void navigateToDetailScreen() {
        menuItem.setActionView(null);
        // RESULT_OK with an empty intent tells the calling screen that a review was posted, and
        // onBackPressed then closes this screen.
        setResult(Activity.RESULT_OK, new Intent());
        onBackPressed();
    }

    @Override
    public void showReviewError(String errorMsg) {
        menuItem.setActionView(null);
        Alerts.showError(this, errorMsg);
    }
}
