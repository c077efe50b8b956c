/*
 * Displays a single review in a sheet that fills the screen. onCreateDialog forces the expanded
 * state and skips the collapsed one. onCreateView sizes the content to the display height and
 * fills in the user name, text and rating from the review given to init. The close icon only
 * notifies the callback; the sheet does not dismiss itself.
 */
package com.garsato.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garsato.R;
import com.garsato.model.Review;
import com.garsato.ui.activityDetailScreen.reviewFragment.CloseClickedCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * One review shown over the whole screen: the sheet opens fully expanded, and its close control
 * tells the CloseClickedCallback, whose owner dismisses the sheet.
 */
public class FullScreenBottomSheet extends BottomSheetDialogFragment {
    private Review review;
    private CloseClickedCallback callback;

    /**
     * May follow show(): the sheet's view is made when the show transaction runs.
     */
    public void init(Review review, CloseClickedCallback callback) {
        this.review = review;
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Skipping the collapsed state means a downward drag hides the sheet outright instead of
        // stopping at a peek height.
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_full_screen_review, container, false);
        // The minimum height equals the display height, so the expanded sheet covers the screen
        // even when the review is short.
        view.setMinimumHeight(getResources().getDisplayMetrics().heightPixels);
        ((TextView) view.findViewById(R.id.txt_review_sheet_user)).setText(review.getUserName());
        ((TextView) view.findViewById(R.id.txt_review_sheet_text)).setText(review.getReview());
        // A missing rating leaves the bar at its layout default, rather than unboxing a null Float
        // into setRating.
        if (review.getRating() != null) {
            ((RatingBar) view.findViewById(R.id.rb_review_sheet_rating)).setRating(review.getRating());
        }
        ImageView close = view.findViewById(R.id.iv_review_sheet_close);
        close.setOnClickListener(v -> callback.onCloseClicked());
        return view;
    }
}
